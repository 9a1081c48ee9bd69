package net.miderix.smart.pay.core.enums;

/**
 * 支付状态
 *
 */
public enum PayStatus {

    /**
     * 待支付
     */
    WAIT_PAY,

    /**
     * 已支付
     */
    PAYED
}
