/*
 * Lists the payment scenarios and maps each to the trade type code sent for it; one code can serve
 * two scenarios.
 */
package net.miderix.smart.pay.service.wx;

import static net.miderix.smart.pay.service.wx.WxPayServiceConstant.TRADE_TYPE_APP;
import static net.miderix.smart.pay.service.wx.WxPayServiceConstant.TRADE_TYPE_H5;
import static net.miderix.smart.pay.service.wx.WxPayServiceConstant.TRADE_TYPE_JSAPI;
import static net.miderix.smart.pay.service.wx.WxPayServiceConstant.TRADE_TYPE_NATIVE;

public enum WxPayServiceType {

    JSAPI(TRADE_TYPE_JSAPI),

    NATIVE(TRADE_TYPE_NATIVE),

    APP(TRADE_TYPE_APP),

    /**
     * H5 goes out under the MWEB code, not "H5".
     */
    H5(TRADE_TYPE_H5),

    /**
     * MINI_APP shares JSAPI's code, so getTradeType alone cannot tell the two apart.
     */
    MINI_APP(TRADE_TYPE_JSAPI);

    private final String tradeType;

    WxPayServiceType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeType() {
        return tradeType;
    }
}
