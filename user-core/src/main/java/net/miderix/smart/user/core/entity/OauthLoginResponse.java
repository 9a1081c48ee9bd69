package net.miderix.smart.user.core.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.user.core.domain.OauthDTO;

/**
 * 三方登录信息: 已绑定时带登录成功信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OauthLoginResponse extends LoginResponse {

	/**
	 * 三方绑定信息
	 */
	private OauthDTO thirdParty;
}
