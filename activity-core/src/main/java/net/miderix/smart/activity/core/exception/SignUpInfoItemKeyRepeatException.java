/*
 * Signals that a sign-up form repeats item keys. The message is found by a fixed i18n key and is
 * filled with the repeated keys as its only argument.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 报名信息项键重复异常
 *
 */
public class SignUpInfoItemKeyRepeatException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.signUpInfoItemKeyRepeat";

    /**
     * 重复的键
     */
    private final String keys;

    /**
     * 构造方法
     *
     * @param keys
     *         重复的键
     */
    public SignUpInfoItemKeyRepeatException(String keys) {
        this.keys = keys;
    }

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

    @Override
    protected Object[] getArgs() {
        // The keys text arrives already formatted; in the shown test it renders as name[Nickname],
        // the key followed by the label of the repeating item.
        return new Object[] {
                keys
        };
    }
}
