package net.miderix.smart.dingtalk.web.domain;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 绑定请求
 */
@Data
@Schema(name = "BindRequest", description = "绑定请求")
public class BindRequest {

	/**
	 * 钉钉用户ID
	 */
	@Schema(description = "钉钉用户ID")
	private String thirdPartyId;

	/**
	 * 用户名
	 */
	@Schema(description = "用户名")
	private String username;

	/**
	 * 密码
	 */
	@Schema(description = "密码")
	private String password;
}
