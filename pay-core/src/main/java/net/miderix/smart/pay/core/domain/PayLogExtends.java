package net.miderix.smart.pay.core.domain;

import java.util.HashMap;

/**
 * 支付记录扩展
 *
 *
 */
public class PayLogExtends extends HashMap<String, String> {

    /**
     * 支付渠道(创建支付记录时由支付请求给出)
     */
    public static final String PAY_CHANNEL = "payChannel";

    /**
     * 回调地址
     */
    public static final String RETURN_URL = "returnUrl";

    /**
     * 用户ID
     */
    public static final String USER_ID = "userId";
}
