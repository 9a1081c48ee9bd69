package net.miderix.smart.region.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 区.
 */
@Data
@ApiModel("区")
public class AreaDTO {

	/**
	 * 区ID.
	 */
	@ApiModelProperty("区ID")
	private Long areaId;

	/**
	 * 区名称.
	 */
	@ApiModelProperty("区名称")
	private String areaName;

	/**
	 * 市ID.
	 */
	@ApiModelProperty("市ID")
	private Long cityId;

	/**
	 * 省ID.
	 */
	@ApiModelProperty("省ID")
	private Long provinceId;
}
