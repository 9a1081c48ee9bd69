/*
 * A WeChat application's id, name and secret; @Data gives every field, the secret included, a
 * getter and an entry in toString.
 */
package net.miderix.smart.wx.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 微信应用
 */
@ApiModel("微信应用")
@Data
public class WxAppDTO {

	@ApiModelProperty("应用ID")
	private String appId;

	@ApiModelProperty("应用名称")
	private String appName;

	@ApiModelProperty("应用密钥")
	private String appSecret;
}
