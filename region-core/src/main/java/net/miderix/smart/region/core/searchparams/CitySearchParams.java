/*
 * Carries the filters for a city search: city and province IDs plus a name keyword. Only
 * cityNameLike has mapping annotations, tying it to the cityName column with a LIKE search model.
 * Each field starts null and is set through its own setter.
 */
package net.miderix.smart.region.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 市搜索参数.
 */
@ApiModel("市搜索参数")
public class CitySearchParams extends AbstractSearchParams {

	/**
	 * 市ID.
	 */
	@ApiModelProperty("市ID")
	private Long cityId;

	/**
	 * 城市名称关键字.
	 */
	@ApiModelProperty("城市名称关键字")
	@Column(name = "cityName")
	@SearchModel(SearchModelType.LIKE)
	private String cityNameLike;

	/**
	 * 省ID.
	 */
	@ApiModelProperty("省ID")
	private Long provinceId;

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	/**
	 * Stores the keyword exactly as passed, with no trimming or wildcard characters added here.
	 */
	public void setCityNameLike(String cityNameLike) {
		this.cityNameLike = cityNameLike;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	public Long getCityId() {
		return cityId;
	}

	public String getCityNameLike() {
		return cityNameLike;
	}

	public Long getProvinceId() {
		return provinceId;
	}
}
