package net.miderix.smart.dingtalk.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.dingtalk.core.enums.DingTalkAppType;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * 钉钉应用
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(name = "DingTalkAppDTO", description = "钉钉应用")
public class DingTalkAppDTO extends BaseOrderEntity<DingTalkAppDTO> {

	/**
	 * 应用key
	 */
	@Schema(description = "应用key")
	private String appKey;

	/**
	 * 企业ID
	 */
	@Schema(description = "企业ID")
	private String corpId;

	/**
	 * 应用密钥
	 */
	@Schema(description = "应用密钥")
	private String appSecret;

	/**
	 * 应用名称
	 */
	@Schema(description = "应用名称")
	private String appName;

	/**
	 * 应用类型
	 */
	@Schema(description = "应用类型")
	private DingTalkAppType appType;

	/**
	 * 启用标志
	 */
	@Schema(description = "启用标志")
	private Boolean enabled;

	/**
	 * 备注
	 */
	@Schema(description = "备注")
	private String remark;

	/**
	 * 创建时间
	 */
	@Schema(description = "创建时间")
	private LocalDateTime createTime;

	/**
	 * 更新时间
	 */
	@Schema(description = "更新时间")
	private LocalDateTime updateTime;
}
