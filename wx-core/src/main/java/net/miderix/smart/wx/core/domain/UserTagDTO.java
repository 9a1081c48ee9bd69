/*
 * A WeChat user tag, given as its numeric id and display name.
 */
package net.miderix.smart.wx.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户标签
 */
@ApiModel("用户标签")
@Data
public class UserTagDTO {

	@ApiModelProperty("标签ID")
	private Long tagId;

	@ApiModelProperty("标签名称")
	private String name;
}
