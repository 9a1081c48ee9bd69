/*
 * Carries the filters for an area search: area, city and province IDs plus a name keyword. Only
 * areaNameLike has mapping annotations, which tie it to the areaName column with a LIKE search
 * model; the three ID fields have none. Every field starts null and is filled one at a time
 * through its setter.
 */
package net.miderix.smart.region.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 区搜索参数.
 */
@ApiModel("区搜索参数")
public class AreaSearchParams extends AbstractSearchParams {

	/**
	 * 区ID.
	 */
	@ApiModelProperty("区ID")
	private Long areaId;

	/**
	 * 区名称关键字.
	 */
	@ApiModelProperty("区名称关键字")
	@Column(name = "areaName")
	@SearchModel(SearchModelType.LIKE)
	private String areaNameLike;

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

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	/**
	 * Stores the keyword exactly as passed, with no trimming or wildcard characters added here.
	 */
	public void setAreaNameLike(String areaNameLike) {
		this.areaNameLike = areaNameLike;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public String getAreaNameLike() {
		return areaNameLike;
	}

	public Long getCityId() {
		return cityId;
	}

	public Long getProvinceId() {
		return provinceId;
	}
}
