/*
 * Signals a failed IP-to-location lookup; its only behavior is returning a fixed message key
 * through getKey to its i18n base exception.
 */
package net.miderix.smart.region.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * ip转换位置失败
 *
 */
public class IpQueryFailException extends AbstractI18nApplicationException {
    private static final long serialVersionUID = 1L;

    /**
     * Shared by every instance, so all failures map to one message key.
     */
    private static final String MESSAGE_KEY = "message.exception.region.ipQueryFail";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
