package net.miderix.smart.notify.api.feign;

import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.api.feign.factory.FeignMailSendApiFallbackFactory;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 远程邮件发送
 */
@FeignClient(name = NotifyApiConstants.SERVICE_ID + "/inside/sendMail", fallbackFactory = FeignMailSendApiFallbackFactory.class)
public interface FeignMailSendApi {

	/**
	 * 发送邮件
	 *
	 * @param request
	 *            发送邮件请求
	 */
	@PostMapping
	void send(@RequestBody SendRequest request);
}
