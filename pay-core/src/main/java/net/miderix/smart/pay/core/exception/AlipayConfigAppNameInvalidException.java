/*
 * Exception whose only behavior is returning one message key from getKey to
 * AbstractI18nApplicationException, the key for an invalid Alipay app name.
 */
package net.miderix.smart.pay.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 支付宝应用名称不合法异常
 */
public class AlipayConfigAppNameInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * Static and final, so every instance reports this same key.
     */
    private static final String MESSAGE_KEY = "message.exception.pay.alipayConfigAppNameInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
