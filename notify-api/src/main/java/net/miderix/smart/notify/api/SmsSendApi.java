package net.miderix.smart.notify.api;

import net.miderix.smart.notify.core.request.SendRequest;

/**
 * 短信发送接口
 */
public interface SmsSendApi {

	/**
	 * 发送短信
	 *
	 * @param request
	 *            发送短信请求
	 */
	void send(SendRequest request);
}
