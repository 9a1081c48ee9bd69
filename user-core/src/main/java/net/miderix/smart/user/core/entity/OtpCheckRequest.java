package net.miderix.smart.user.core.entity;

import lombok.Data;

/**
 * otp验证请求
 */
@Data
public class OtpCheckRequest {

	/**
	 * 用户id
	 */
	private Long userId;

	/**
	 * 一次性密码
	 */
	private String code;
}
