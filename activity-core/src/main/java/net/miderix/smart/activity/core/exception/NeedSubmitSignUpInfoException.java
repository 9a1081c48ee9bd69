/*
 * Exception for a sign-up that lacks required information; unlike the sibling exceptions, it keeps
 * the caller's label and supplies it as the sole message argument.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 需要提交报名信息异常
 *
 */
public class NeedSubmitSignUpInfoException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.needSubmitSignUpInfo";

    /**
     * 参数标签
     */
    private final String label;

    /**
     * 构造方法
     *
     * @param label
     *         参数标签
     */
    public NeedSubmitSignUpInfoException(String label) {
        // The parent's no-argument constructor runs implicitly first; the label is stored exactly
        // as given, null included.
        this.label = label;
    }

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

    @Override
    protected Object[] getArgs() {
        // Builds a new one-element array on each call, so the label is argument index 0 for the
        // message under MESSAGE_KEY.
        return new Object[] {
                label
        };
    }
}
