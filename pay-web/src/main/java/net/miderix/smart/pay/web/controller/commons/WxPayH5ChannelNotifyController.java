/*
 * Serves WeChat Pay notices for the H5 channel at /commons/notify/wx/h5. All handling is
 * inherited; this class only names the H5 service type, whose trade type picks the client and
 * labels the logged notice.
 */
package net.miderix.smart.pay.web.controller.commons;

import io.swagger.annotations.Api;

import net.miderix.smart.pay.web.controller.AbstractWxPayNotifyController;
import net.miderix.smart.pay.service.wx.WxPayServiceType;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 支付回调接口 - 微信H5支付渠道.
 *
 */
@Api(tags = "支付回调-微信-H5")
@RestController("/commons/notify/wx/h5")
@RequestMapping(WxPayH5ChannelNotifyController.URL)
public class WxPayH5ChannelNotifyController extends AbstractWxPayNotifyController {

    /**
     * path.
     */
    public static final String URL = "/commons/notify/wx/h5";

    @Override
    protected WxPayServiceType getWxPayServiceType() {
        return WxPayServiceType.H5;
    }
}
