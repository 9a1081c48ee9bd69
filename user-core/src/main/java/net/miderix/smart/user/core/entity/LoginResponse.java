/*
 * Result of a successful login: the user's id and access token.
 */
package net.miderix.smart.user.core.entity;

import lombok.Data;

/**
 * 登录成功信息
 */
@Data
public class LoginResponse {

	private Long userId;

	/**
	 * 访问令牌
	 */
	private String accessToken;
}
