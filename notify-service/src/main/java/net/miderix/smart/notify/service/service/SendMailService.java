package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.core.request.SendRequest;

/**
 * 邮件发送业务
 */
public interface SendMailService {

	/**
	 * 以模板向一个或多个收件人发送邮件
	 *
	 * @param request
	 *            发送请求
	 */
	void sendMails(SendRequest request);
}
