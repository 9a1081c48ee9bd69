/*
 * Exception for a sign-up rejected because a sign-up record already exists, reported by a fixed
 * message key.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 已存在报名记录异常
 *
 */
public class HasSignUpLogException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.hasSignUpLog";

    /**
     * Returns the same constant on every call; no record details travel with the exception.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
