/*
 * Binds the abstract WeChat pay request handling to the /commons/pay/wx/h5 route and fills its two
 * hooks for the H5 channel: the trade type passed on as the pay channel, and the notification
 * path.
 */
package net.miderix.smart.pay.web.controller.commons;

import io.swagger.annotations.Api;

import net.miderix.smart.pay.web.controller.AbstractWxPayRequestController;
import net.miderix.smart.pay.service.wx.WxPayServiceType;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信支付请求-h5
 *
 */
@Api(tags = "支付请求-微信-h5")
@RestController("/commons/pay/wx/h5")
@RequestMapping("/commons/pay/wx/h5")
public class WxPayH5ChannelPayController extends AbstractWxPayRequestController {

	@Override
	protected String getPayChannel0() {
		return WxPayServiceType.H5.getTradeType();
	}

	@Override
	public String getNotifyUrl() {
		// Returned as a relative path with no host part.
		return "/commons/notify/wx/h5";
	}

}
