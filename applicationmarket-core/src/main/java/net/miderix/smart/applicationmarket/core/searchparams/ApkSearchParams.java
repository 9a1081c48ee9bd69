/*
 * Filters for listing APKs: a package name, and a name fragment matched with LIKE against the
 * appName column. Paging comes from AbstractSearchParams, as the test's setPageSize shows.
 */
package net.miderix.smart.applicationmarket.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * Apk查询参数
 *
 */
@Getter
@Setter
@ApiModel("Apk查询参数")
public class ApkSearchParams extends AbstractSearchParams {

	private static final long serialVersionUID = 1L;

	/**
	 * 包名
	 */
	@ApiModelProperty("包名")
	private String packageName;

	/**
	 * 应用名称关键字
	 */
	@ApiModelProperty("应用名称关键字")
	@Column(name = "appName")
	@SearchModel(SearchModelType.LIKE)
	private String appNameLike;
}
