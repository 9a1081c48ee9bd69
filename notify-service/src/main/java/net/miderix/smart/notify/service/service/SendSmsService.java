package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.core.request.SendRequest;

/**
 * 短信发送业务
 */
public interface SendSmsService {

	/**
	 * 以模板向一个或多个接收者发送短信, 每个接收者记录一条短信记录
	 *
	 * @param request
	 *            发送请求
	 */
	void sendMsgList(SendRequest request);
}
