package net.miderix.smart.region.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 市.
 */
@Data
@ApiModel("市")
public class CityDTO {

	/**
	 * 市ID.
	 */
	@ApiModelProperty("市ID")
	private Long cityId;

	/**
	 * 市名称.
	 */
	@ApiModelProperty("市名称")
	private String cityName;

	/**
	 * 省ID.
	 */
	@ApiModelProperty("省ID")
	private Long provinceId;
}
