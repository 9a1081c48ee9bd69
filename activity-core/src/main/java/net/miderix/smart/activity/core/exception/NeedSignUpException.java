/*
 * Exception for an action that requires a prior sign-up, identified only by its constant message
 * key.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 未报名异常
 *
 */
public class NeedSignUpException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.needSignUp";

    /**
     * Returns the fixed key, so every instance resolves to the same argument-free message.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
