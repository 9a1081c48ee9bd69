package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.core.enums.TemplateType;

import org.springframework.lang.Nullable;

/**
 * 验证码业务
 */
public interface VerificationCodeService {

	/**
	 * 生成验证码, 以模板(参数 code)发送并保存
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
	 * 查询保存的验证码
	 *
	 * @return 验证码, 不存在或已过期时为 null
	 */
	@Nullable
	String find(TemplateType type, String templateKey, String receive);

	/**
	 * 校验验证码, 通过后验证码失效
	 *
	 * @return 是否通过
	 */
	boolean verify(TemplateType type, String templateKey, String receive, String code);
}
