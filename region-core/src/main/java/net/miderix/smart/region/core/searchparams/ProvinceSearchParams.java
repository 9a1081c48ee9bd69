/*
 * Carries the filters for a province search: a province ID and a name keyword. Only
 * provinceNameLike is annotated, which maps it to the provinceName column with a LIKE search
 * model. Both fields start null.
 */
package net.miderix.smart.region.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 省搜索参数.
 */
@ApiModel("省搜索参数")
public class ProvinceSearchParams extends AbstractSearchParams {

	/**
	 * 省ID.
	 */
	@ApiModelProperty("省ID")
	private Long provinceId;

	/**
	 * 省名称关键字.
	 */
	@ApiModelProperty("省名称关键字")
	@Column(name = "provinceName")
	@SearchModel(SearchModelType.LIKE)
	private String provinceNameLike;

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	/**
	 * Stores the keyword exactly as passed, with no trimming or wildcard characters added here.
	 */
	public void setProvinceNameLike(String provinceNameLike) {
		this.provinceNameLike = provinceNameLike;
	}

	public Long getProvinceId() {
		return provinceId;
	}

	public String getProvinceNameLike() {
		return provinceNameLike;
	}
}
