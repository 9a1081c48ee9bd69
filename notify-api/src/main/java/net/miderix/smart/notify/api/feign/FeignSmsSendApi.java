package net.miderix.smart.notify.api.feign;

import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.api.feign.factory.FeignSmsSendApiFallbackFactory;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 远程短信发送
 */
@FeignClient(name = NotifyApiConstants.SERVICE_ID + "/inside/sendSms", fallbackFactory = FeignSmsSendApiFallbackFactory.class)
public interface FeignSmsSendApi {

	/**
	 * 发送短信
	 *
	 * @param request
	 *            发送短信请求
	 */
	@PostMapping
	void send(@RequestBody SendRequest request);
}
