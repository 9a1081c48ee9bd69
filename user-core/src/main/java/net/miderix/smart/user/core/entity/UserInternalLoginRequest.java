/*
 * Carries user id, login type and client IP; no password or other credential is part of it.
 */
package net.miderix.smart.user.core.entity;

import lombok.Data;

/**
 * 内部登录请求(已验证身份的用户, 如三方登录)
 */
@Data
public class UserInternalLoginRequest {

	private Long userId;

	/**
	 * 登录类型
	 */
	private String loginType;

	private String ip;
}
