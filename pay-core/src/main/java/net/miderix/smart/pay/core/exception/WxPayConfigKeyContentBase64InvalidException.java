/*
 * Exception whose only behavior is returning one message key from getKey to
 * AbstractI18nApplicationException, the key for invalid Base64 certificate content in the WeChat
 * Pay configuration.
 */
package net.miderix.smart.pay.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 微信支付证书文件Base64内容不合法异常
 */
public class WxPayConfigKeyContentBase64InvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * Static and final, so every instance reports this same key.
     */
    private static final String MESSAGE_KEY = "message.exception.pay.wxPayConfigKeyContentBase64Invalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
