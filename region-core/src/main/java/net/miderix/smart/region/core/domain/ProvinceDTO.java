package net.miderix.smart.region.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 省.
 */
@Data
@ApiModel("省")
public class ProvinceDTO {

	/**
	 * 省ID.
	 */
	@ApiModelProperty("省ID")
	private Long provinceId;

	/**
	 * 省名称.
	 */
	@ApiModelProperty("省名称")
	private String provinceName;
}
