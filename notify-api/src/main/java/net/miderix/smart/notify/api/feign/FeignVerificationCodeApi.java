package net.miderix.smart.notify.api.feign;

import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.notify.api.feign.factory.FeignVerificationCodeApiFallbackFactory;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.lang.Nullable;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 远程验证码
 */
@FeignClient(name = NotifyApiConstants.SERVICE_ID + "/inside/verificationCode", fallbackFactory = FeignVerificationCodeApiFallbackFactory.class)
public interface FeignVerificationCodeApi {

	/**
	 * 发送验证码
	 *
	 * @param type
	 *            验证码发送类型
	 * @param templateKey
	 *            验证码模板key
	 * @param receive
	 *            接收者
	 */
	@PostMapping("/{type}/{templateKey}/{receive}")
	void send(@PathVariable("type") TemplateType type, @PathVariable("templateKey") String templateKey, @PathVariable("receive") String receive);

	/**
	 * 获取验证码
	 *
	 * @param type
	 *            验证码发送类型
	 * @param templateKey
	 *            验证码模板key
	 * @param receive
	 *            接收者
	 * @return 验证码
	 */
	@Nullable
	@GetMapping("/{type}/{templateKey}/{receive}")
	String get(@PathVariable("type") TemplateType type, @PathVariable("templateKey") String templateKey, @PathVariable("receive") String receive);

	/**
	 * 校验验证码
	 *
	 * @param type
	 *            验证码发送类型
	 * @param templateKey
	 *            验证码模板key
	 * @param receive
	 *            接收者
	 * @param code
	 *            验证码
	 */
	@PostMapping("/{type}/{templateKey}/{receive}/verify")
	void verify(@PathVariable("type") TemplateType type, @PathVariable("templateKey") String templateKey, @PathVariable("receive") String receive,
			@RequestBody String code);
}
