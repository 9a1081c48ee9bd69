package net.miderix.smart.dingtalk.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 钉钉用户信息
 **/
@Data
@Schema(name = "DingTalkUserInfoDTO", description = "钉钉用户信息")
public class DingTalkUserInfoDTO {

	/**
	 * 用户ID
	 */
	@Schema(description = "用户ID")
	private String userId;

	/**
	 * 级别
	 */
	@Schema(description = "级别")
	private Integer sysLevel;

	/**
	 * 系统标志
	 */
	@Schema(description = "用户ID")
	private Boolean isSys;

}
