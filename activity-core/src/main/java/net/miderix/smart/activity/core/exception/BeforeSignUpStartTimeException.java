/*
 * Exception for a sign-up attempted before the sign-up start time, carrying a fixed i18n message
 * key.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 未到报名开始时间异常
 *
 */
public class BeforeSignUpStartTimeException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.beforeSignUpStartTime";

    /**
     * Returns the same key every time; no timestamp or activity details are attached as arguments.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
