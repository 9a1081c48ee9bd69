/*
 * Exception for a sign-in refused because sign-in is not allowed, reported through one constant
 * message key.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 不允许签到异常
 *
 */
public class DisallowSignInException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.disallowSignIn";

    /**
     * Returns the constant key only, so every instance yields the same message with no arguments.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
