/*
 * Shared constants for WeChat Pay calls: trade type codes and a scale factor.
 */
package net.miderix.smart.pay.service.wx;

import java.math.BigDecimal;

public interface WxPayServiceConstant {

    /**
     * Multiplying a BigDecimal by this keeps its scale, e.g. 12.34 × 100 = 1234.00.
     */
    BigDecimal HUNDRED = BigDecimal.valueOf(100);

    String TRADE_TYPE_JSAPI = "JSAPI";

    String TRADE_TYPE_APP = "APP";

    String TRADE_TYPE_NATIVE = "NATIVE";

    String TRADE_TYPE_H5 = "MWEB";
}
