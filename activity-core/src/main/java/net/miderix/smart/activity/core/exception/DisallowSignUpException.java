/*
 * Exception for a sign-up refused because sign-up is not allowed, identified by a constant i18n
 * key.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 不允许报名异常
 *
 */
public class DisallowSignUpException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.disallowSignUp";

    /**
     * Returns the fixed key; nothing about the activity or the user is attached to the message.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
