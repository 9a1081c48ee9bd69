/*
 * Carries the filters for a street search: street, area, city and province IDs plus a name
 * keyword, so a query can be narrowed at any of the four levels. Only streetNameLike has mapping
 * annotations, tying it to the streetName column with a LIKE search model; the four ID fields have
 * none. Every field starts null and is filled independently through its setter.
 */
package net.miderix.smart.region.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 街道搜索参数.
 */
@ApiModel("街道搜索参数")
public class StreetSearchParams extends AbstractSearchParams {

	/**
	 * 街道ID.
	 */
	@ApiModelProperty("街道ID")
	private Long streetId;

	/**
	 * 街道名称关键字.
	 */
	@ApiModelProperty("街道名称关键字")
	@Column(name = "streetName")
	@SearchModel(SearchModelType.LIKE)
	private String streetNameLike;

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

	public void setStreetId(Long streetId) {
		this.streetId = streetId;
	}

	/**
	 * Stores the keyword exactly as passed, with no trimming or wildcard characters added here.
	 */
	public void setStreetNameLike(String streetNameLike) {
		this.streetNameLike = streetNameLike;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	public Long getStreetId() {
		return streetId;
	}

	public String getStreetNameLike() {
		return streetNameLike;
	}

	public Long getAreaId() {
		return areaId;
	}

	public Long getCityId() {
		return cityId;
	}

	public Long getProvinceId() {
		return provinceId;
	}
}
