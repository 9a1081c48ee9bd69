/*
 * Exception for a sign-up attempted after the sign-up end time, reported through a fixed i18n
 * message key.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 超过报名结束时间异常
 *
 */
public class AfterSignUpEndTimeException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.afterSignUpEndTime";

    /**
     * Returns the same constant on every call; no time values are passed as message arguments.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
