/*
 * A WeChat user of one application, keyed by openId and appId, with profile data and creation and
 * update times. Tags appear twice, as full objects in tags and as bare ids in tagIds; nothing in
 * this class keeps the two in step, and either may be null.
 */
package net.miderix.smart.wx.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.Collection;

/**
 * 微信用户
 */
@ApiModel("微信用户")
@Data
public class WxUserDTO {

	@ApiModelProperty("openId")
	private String openId;

	@ApiModelProperty("应用ID")
	private String appId;

	@ApiModelProperty("应用名称")
	private String appName;

	@ApiModelProperty("unionId")
	private String unionId;

	@ApiModelProperty("头像")
	private String avatarUrl;

	@ApiModelProperty("昵称")
	private String nickName;

	@ApiModelProperty("创建时间")
	private LocalDateTime createTime;

	@ApiModelProperty("更新时间")
	private LocalDateTime updateTime;

	@ApiModelProperty("标签列表")
	private Collection<UserTagDTO> tags;

	@ApiModelProperty("标签ID列表")
	private Collection<Long> tagIds;
}
