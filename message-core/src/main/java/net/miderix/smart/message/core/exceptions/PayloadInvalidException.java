/*
 * Signals an invalid message payload as an application exception whose message is identified by
 * one fixed i18n key.
 */
package net.miderix.smart.message.core.exceptions;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 元素无效异常
 */
public class PayloadInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * The key is constant, so every instance reports the same key.
     */
    private static final String MESSAGE_KEY = "message.exception.message.payloadInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
