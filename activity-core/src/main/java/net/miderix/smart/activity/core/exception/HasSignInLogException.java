/*
 * Exception for a sign-in rejected because a sign-in record already exists; it carries only its
 * message key.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 已存在签到记录异常
 *
 */
public class HasSignInLogException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.hasSignInLog";

    /**
     * Returns the constant key, so the message cannot name the existing record or activity.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
