/*
 * Exception whose only behavior is returning one message key from getKey to
 * AbstractI18nApplicationException, the key for an invalid Alipay private key.
 */
package net.miderix.smart.pay.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 支付宝私钥异常
 */
public class AlipayConfigPrivateKeyInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * Static and final, so every instance reports this same key.
     */
    private static final String MESSAGE_KEY = "message.exception.pay.alipayConfigPrivateKeyInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
