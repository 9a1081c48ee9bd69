/*
 * Starts a WeChat Pay payment for one trade type, named by the subclass. It first gets the app's
 * client, so an unknown or disabled app fails before anything is stored. It then saves the pay
 * order and a pay log, and sends WeChat a unified order whose out_trade_no is the pay log id, the
 * key the notice controller looks up.
 */
package net.miderix.smart.pay.web.controller;

import com.github.binarywang.wxpay.bean.request.WxPayUnifiedOrderRequest;
import com.github.binarywang.wxpay.exception.WxPayException;
import com.github.binarywang.wxpay.service.WxPayService;

import javax.servlet.http.HttpServletRequest;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.pay.core.domain.PayLogExtends;
import net.miderix.smart.pay.core.domain.PayOrderDTO;
import net.miderix.smart.pay.service.entity.PayLog;
import net.miderix.smart.pay.service.entity.PayOrder;
import net.miderix.smart.pay.service.properties.PayProperties;
import net.miderix.smart.pay.service.service.PayLogService;
import net.miderix.smart.pay.service.service.PayOrderService;
import net.miderix.smart.pay.service.wx.WxPayServiceConstant;
import net.miderix.smart.platform.commons.ip.IpUtils;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 微信支付请求: 保存支付订单与支付记录, 向微信支付统一下单, 答复下单结果
 *
 */
public abstract class AbstractWxPayRequestController {

	/**
	 * 微信支付渠道前缀
	 */
	public static final String PAY_CHANNEL_PREFIX = "WX_";

	private PayOrderService payOrderService;

	private PayLogService payLogService;

	private net.miderix.smart.pay.service.wx.WxPayService wxPayService;

	private PayProperties payProperties;

	/**
	 * 请求支付
	 *
	 * @param appId
	 *            应用ID(其微信支付配置)
	 * @param returnUrl
	 *            回调地址
	 * @param payOrderDTO
	 *            订单: 标题, 业务分组, 业务ID, 金额
	 * @param request
	 *            请求(客户端IP)
	 * @return 微信支付的下单结果
	 */
	@PostMapping
	public Object pay(@RequestParam String appId, @RequestParam(required = false) String returnUrl,
			@RequestBody PayOrderDTO payOrderDTO, HttpServletRequest request) {
		WxPayService client = wxPayService.getClient(appId, getPayChannel0());
		PayOrder payOrder = new PayOrder();
		// Only matching properties are copied; payOrderService.insert then overwrites the id,
		// status, times and paid fields in insertBefore.
		BeanUtils.copyProperties(payOrderDTO, payOrder);
		payOrderService.insert(payOrder);

		PayLogExtends extendsInfo = new PayLogExtends();
		extendsInfo.put(PayLogExtends.PAY_CHANNEL, getPayChannel());
		// The pay log records the channel, for example WX_MWEB for H5, in its extends data.
		PayLog payLog = payLogService.create(payOrder.getPayOrderId(), returnUrl, extendsInfo);

		// total_fee is in the smallest currency unit: an amount of 12.34 becomes 1234, as in the
		// test's notice, and intValue drops anything below that, so 12.345 also becomes 1234. The
		// notify URL is pay.notify-url, or empty when that is unset, followed by the subclass
		// path.
		WxPayUnifiedOrderRequest orderRequest = WxPayUnifiedOrderRequest.newBuilder()
				.outTradeNo(String.valueOf(payLog.getPayLogId()))
				.totalFee(payLog.getAmount().multiply(WxPayServiceConstant.HUNDRED).intValue())
				.body(payLog.getOrderTitle())
				.productId(String.valueOf(payLog.getPayOrderId()))
				.spbillCreateIp(IpUtils.getIp(request))
				.notifyUrl(StringUtils.defaultString(payProperties.getNotifyUrl()) + getNotifyUrl())
				.tradeType(getPayChannel0())
				.build();
		try {
			return client.createOrder(orderRequest);
		} catch (WxPayException e) {
			// WxJava's failure is passed on as an ApplicationException carrying its message; the
			// order and log saved above are not removed here.
			throw new ApplicationException(e.getMessage(), e);
		}
	}

	/**
	 * @return 支付渠道, 记入支付记录
	 */
	protected String getPayChannel() {
		// For the H5 channel the test expects WX_MWEB.
		return PAY_CHANNEL_PREFIX + getPayChannel0();
	}

	/**
	 * @return 微信支付交易类型
	 */
	protected abstract String getPayChannel0();

	/**
	 * @return 支付通知的路径(不含主机, 主机为 pay.notify-url)
	 */
	public abstract String getNotifyUrl();

	@Autowired
	public void setPayOrderService(PayOrderService payOrderService) {
		this.payOrderService = payOrderService;
	}

	@Autowired
	public void setPayLogService(PayLogService payLogService) {
		this.payLogService = payLogService;
	}

	@Autowired
	public void setWxPayService(net.miderix.smart.pay.service.wx.WxPayService wxPayService) {
		this.wxPayService = wxPayService;
	}

	@Autowired
	public void setPayProperties(PayProperties payProperties) {
		this.payProperties = payProperties;
	}
}
