package net.miderix.smart.wx.web.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 授权信息.
 *
 */
@ApiModel("授权信息")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthorizeDTO {

	/**
	 * 重定向路径
	 */
	@ApiModelProperty("重定向路径")
	private String redirect;
}
