/*
 * Exception for a sign-in attempted after the sign-in end time, carrying only a constant i18n
 * message key.
 */
package net.miderix.smart.activity.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 超过签到结束时间异常
 *
 */
public class AfterSignInEndTimeException extends AbstractI18nApplicationException {

    /**
     * 序列化版本唯一标识符
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息键值
     */
    private static final String MESSAGE_KEY = "message.exception.activity.afterSignInEndTime";

    /**
     * Returns the constant key; the end time itself is not carried, so the message cannot show it.
     */
    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
