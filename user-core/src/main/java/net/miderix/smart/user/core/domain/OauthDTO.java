/*
 * Serializable link between a user id and one third-party login, by type and external id.
 */
package net.miderix.smart.user.core.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 三方登录绑定
 */
@Data
public class OauthDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userId;

	/**
	 * 登录类型
	 */
	private String type;

	/**
	 * 第三方id
	 */
	private String thirdPartyId;
}
