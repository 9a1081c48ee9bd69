/*
 * Token pair and user data returned after a WeChat user logs in; expiresIn counts seconds of
 * access-token validity, and each token is sent back in its own request header.
 */
package net.miderix.smart.wx.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 微信用户登录信息
 */
@ApiModel("微信用户登录信息")
@Data
public class LoginResponse {

	@ApiModelProperty("访问token, 请求头 Authorization 的值")
	private String accessToken;

	@ApiModelProperty("刷新token, 请求头 refreshToken 的值")
	private String refreshToken;

	@ApiModelProperty("访问token有效秒数")
	private long expiresIn;

	@ApiModelProperty("用户信息")
	private WxUserDTO user;
}
