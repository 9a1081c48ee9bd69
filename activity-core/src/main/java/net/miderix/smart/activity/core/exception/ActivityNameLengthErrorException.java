/*
 * Exception for an activity name whose length is out of range; it carries no limits or actual
 * length.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 活动名称长度不正确异常
 *
 */
public class ActivityNameLengthErrorException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.activityNameLengthError";

    /**
     * Only the fixed key is supplied, so the message cannot report the offending length or the
     * allowed bounds.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
