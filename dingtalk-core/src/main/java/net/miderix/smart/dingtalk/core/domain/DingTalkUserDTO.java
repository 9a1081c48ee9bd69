package net.miderix.smart.dingtalk.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 钉钉用户
 */
@Data
@Schema(name = "DingTalkUserDTO", description = "钉钉用户")
public class DingTalkUserDTO {

	/**
	 * 用户ID
	 */
	@Schema(description = "用户ID")
	private String userId;

	/**
	 * 用户在当前开放应用所属企业的唯一标识
	 */
	@Schema(description = "用户在当前开放应用所属企业的唯一标识")
	private String unionId;

	/**
	 * 姓名
	 */
	@Schema(description = "姓名")
	private String name;

	/**
	 * 手机号
	 */
	@Schema(description = "手机号")
	private String mobile;

	/**
	 * 邮箱
	 */
	@Schema(description = "邮箱")
	private String email;

	/**
	 * 头像
	 */
	@Schema(description = "头像")
	private String avatar;

	/**
	 * 工号
	 */
	@Schema(description = "工号")
	private String jobNumber;

	/**
	 * 职位
	 */
	@Schema(description = "职位")
	private String position;

	/**
	 * 是否激活
	 */
	@Schema(description = "是否激活")
	private Boolean active;

	/**
	 * 是否管理员
	 */
	@Schema(description = "是否管理员")
	private Boolean admin;

	/**
	 * 所属部门ID列表
	 */
	@Schema(description = "所属部门ID列表")
	private List<Long> department;
}
