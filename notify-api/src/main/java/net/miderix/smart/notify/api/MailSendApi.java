package net.miderix.smart.notify.api;

import net.miderix.smart.notify.core.request.SendRequest;

/**
 * 邮件发送接口
 */
public interface MailSendApi {

	/**
	 * 发送邮件
	 *
	 * @param request
	 *            发送邮件请求
	 */
	void send(SendRequest request);
}
