/*
 * Exception for a sign-in attempted before the sign-in start time, identified only by its message
 * key.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 未到签到开始时间异常
 *
 */
public class BeforeSignInStartTimeException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.beforeSignInStartTime";

    /**
     * Returns the constant key; the start time is not carried, so it cannot appear in the message.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
