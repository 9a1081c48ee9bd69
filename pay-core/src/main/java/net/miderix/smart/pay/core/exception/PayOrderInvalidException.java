/*
 * An application exception whose text is looked up by the message key getKey returns;
 * PayLogServiceImpl throws it when an order cannot get a new pay log.
 */
package net.miderix.smart.pay.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 支付订单不合法异常(不存在, 已支付或已超时)
 */
public class PayOrderInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.pay.payOrderInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
