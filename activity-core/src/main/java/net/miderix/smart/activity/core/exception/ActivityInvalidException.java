/*
 * Exception for an activity judged invalid, defined only by the constant i18n message key it
 * reports.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 活动不正确异常
 *
 */
public class ActivityInvalidException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.activityInvalid";

    /**
     * Returns the constant key unchanged; no arguments are supplied, so the resolved message has
     * no values filled in.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
