package net.miderix.smart.region.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 街道.
 */
@Data
@ApiModel("街道")
public class StreetDTO {

	/**
	 * 街道ID.
	 */
	@ApiModelProperty("街道ID")
	private Long streetId;

	/**
	 * 街道名称.
	 */
	@ApiModelProperty("街道名称")
	private String streetName;

	/**
	 * 区ID.
	 */
	@ApiModelProperty("区ID")
	private Long areaId;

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
