/*
 * Exception whose only behavior is returning one message key from getKey to
 * AbstractI18nApplicationException, the key for a repeated WeChat Pay app ID.
 */
package net.miderix.smart.pay.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 微信支付应用ID重复异常
 */
public class WxPayConfigAppIdRepeatException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * Static and final, so every instance reports this same key.
     */
    private static final String MESSAGE_KEY = "message.exception.pay.wxPayConfigAppIdRepeat";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
