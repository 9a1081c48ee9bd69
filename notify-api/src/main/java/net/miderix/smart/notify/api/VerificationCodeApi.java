package net.miderix.smart.notify.api;

import net.miderix.smart.notify.core.enums.TemplateType;

import org.springframework.lang.Nullable;

/**
 * 验证码接口
 */
public interface VerificationCodeApi {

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
	void send(TemplateType type, String templateKey, String receive);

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
	String get(TemplateType type, String templateKey, String receive);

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
	void verify(TemplateType type, String templateKey, String receive, String code);
}
