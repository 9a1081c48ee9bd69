/*
 * Exception for an activity ID that fails validation; it holds no state of its own beyond a fixed
 * i18n message key.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 活动ID不正确异常
 *
 */
public class ActivityIdInvalidException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.activityIdInvalid";

    /**
     * Returns the same constant on every call, so every instance maps to one message entry.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
