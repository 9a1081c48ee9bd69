/*
 * Handles a WeChat Pay notice for one trade type, named by the subclass. The app id read from the
 * still-unverified XML picks the merchant config, and that config's client then parses and checks
 * the notice. A paid notice for a known, unpaid pay log is recorded and marks the log paid. Every
 * notice, accepted or refused, is kept with its remark in the finally block.
 */
package net.miderix.smart.pay.web.controller;

import com.github.binarywang.wxpay.bean.notify.WxPayNotifyResponse;
import com.github.binarywang.wxpay.bean.notify.WxPayOrderNotifyResult;
import com.github.binarywang.wxpay.exception.WxPayException;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.pay.core.enums.PayStatus;
import net.miderix.smart.pay.service.entity.PayLog;
import net.miderix.smart.pay.service.entity.PayLogNotify;
import net.miderix.smart.pay.service.service.NotifyOriginalLogService;
import net.miderix.smart.pay.service.service.PayLogNotifyService;
import net.miderix.smart.pay.service.service.PayLogService;
import net.miderix.smart.pay.service.wx.WxPayService;
import net.miderix.smart.pay.service.wx.WxPayServiceType;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 微信支付通知: 记下通知原文, 验签, 支付成功时记下支付记录通知并把支付记录与订单置为已支付, 按微信的要求答复
 *
 */
public abstract class AbstractWxPayNotifyController {

	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractWxPayNotifyController.class);

	private static final String SUCCESS = "SUCCESS";

	private PayLogService payLogService;

	private PayLogNotifyService payLogNotifyService;

	private NotifyOriginalLogService notifyOriginalLogService;

	private WxPayService wxPayService;

	/**
	 * 微信支付通知
	 *
	 * @param content
	 *            通知原文(XML)
	 * @return 答复微信的XML
	 */
	@PostMapping(produces = MediaType.TEXT_XML_VALUE)
	public String notify(@RequestBody String content) {
		String tradeType = getWxPayServiceType().getTradeType();
		// Stays null on success, so only refused notices carry a remark in the original log.
		String remark = null;
		try {
			String appId = WxPayOrderNotifyResult.fromXML(content).getAppid();
			WxPayOrderNotifyResult result = wxPayService.getClient(appId, tradeType).parseOrderNotifyResult(content);
			// The out_trade_no is the pay log id sent by the request controller;
			// NumberUtils.toLong reads a non-numeric value as 0.
			PayLog payLog = payLogService.selectById(NumberUtils.toLong(result.getOutTradeNo()));
			if (payLog == null) {
				remark = "unknown order " + result.getOutTradeNo();
				LOGGER.warn("WeChat Pay notice refused: {}", remark);
				return WxPayNotifyResponse.fail(remark);
			}
			// a repeated notice of a paid log is answered again, and changes nothing
			if (SUCCESS.equals(result.getResultCode()) && payLog.getPayStatus() != PayStatus.PAYED) {
				// The notice record, holding WeChat's transaction id, is stored before the log is
				// marked paid.
				PayLogNotify payLogNotify = PayLogNotify.buildByPayLog(payLog);
				payLogNotify.setOutOrderSn(result.getTransactionId());
				payLogNotifyService.insert(payLogNotify);
				payLogService.payed(payLog);
			}
			// A notice whose result code is not SUCCESS is also answered with success, and the log
			// is left as it was.
			return WxPayNotifyResponse.success("OK");
		} catch (WxPayException | ApplicationException e) {
			remark = e.getMessage();
			LOGGER.warn("WeChat Pay notice refused: {}", remark);
			return WxPayNotifyResponse.fail(remark);
		} finally {
			// Runs after the answer is built, and also when some other exception escapes. The
			// channel is written as WX_ plus the trade type, the same form the request side
			// records.
			notifyOriginalLogService.add(AbstractWxPayRequestController.PAY_CHANNEL_PREFIX + tradeType, content,
					remark);
		}
	}

	/**
	 * @return 本通知的微信支付类型
	 */
	protected abstract WxPayServiceType getWxPayServiceType();

	@Autowired
	public void setPayLogService(PayLogService payLogService) {
		this.payLogService = payLogService;
	}

	@Autowired
	public void setPayLogNotifyService(PayLogNotifyService payLogNotifyService) {
		this.payLogNotifyService = payLogNotifyService;
	}

	@Autowired
	public void setNotifyOriginalLogService(NotifyOriginalLogService notifyOriginalLogService) {
		this.notifyOriginalLogService = notifyOriginalLogService;
	}

	@Autowired
	public void setWxPayService(WxPayService wxPayService) {
		this.wxPayService = wxPayService;
	}
}
