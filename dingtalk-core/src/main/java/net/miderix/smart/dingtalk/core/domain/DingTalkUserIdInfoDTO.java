package net.miderix.smart.dingtalk.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 钉钉用户ID信息
 */
@Data
@Schema(name = "DingTalkUserIdInfoDTO", description = "钉钉用户ID信息")
public class DingTalkUserIdInfoDTO {

	/**
	 * 用户ID
	 */
	@Schema(description = "用户ID")
	private String userId;

	/**
	 * 联系类型: 0 - 企业内部员工, 1 - 企业外部联系人
	 */
	@Schema(description = "联系类型: 0 - 企业内部员工, 1 - 企业外部联系人")
	private Integer contactType;
}
