package net.miderix.smart.region.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import net.miderix.smart.region.core.enums.RegionType;

/**
 * 简单区域.
 */
@Data
@ApiModel("简单区域")
public class SimpleRegionDTO implements IRegion {

	/**
	 * 区域ID.
	 */
	@ApiModelProperty("区域ID")
	private Long id;

	/**
	 * 区域名称.
	 */
	@ApiModelProperty("区域名称")
	private String name;

	/**
	 * 上级区域ID.
	 */
	@ApiModelProperty("上级区域ID")
	private Long parentId;

	/**
	 * 区域类型.
	 */
	@ApiModelProperty("区域类型")
	private RegionType regionType;
}
