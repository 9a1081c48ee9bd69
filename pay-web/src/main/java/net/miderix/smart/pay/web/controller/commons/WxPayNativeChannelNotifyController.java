/*
 * Handles WeChat Pay payment notifications for the native channel under the URL constant, reusing
 * the inherited notification handling and supplying only the channel's service type.
 */
package net.miderix.smart.pay.web.controller.commons;

import io.swagger.annotations.Api;

import net.miderix.smart.pay.web.controller.AbstractWxPayNotifyController;
import net.miderix.smart.pay.service.wx.WxPayServiceType;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付回调接口 - 微信native支付渠道.
 *
 */
@Api(tags = "支付回调-微信-native")
@RestController("/commons/notify/wx/native")
@RequestMapping(WxPayNativeChannelNotifyController.URL)
public class WxPayNativeChannelNotifyController extends AbstractWxPayNotifyController {

    /**
     * path.
     */
    public static final String URL = "/commons/notify/wx/native";

    /**
     * Overrides the base controller's hook, the only channel-specific value this subclass
     * supplies.
     */
    @Override
    protected WxPayServiceType getWxPayServiceType() {
        // NATIVE keeps this path tied to the native channel's service type.
        return WxPayServiceType.NATIVE;
    }
}
