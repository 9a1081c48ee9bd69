/*
 * Holds optional filter values for querying DingTalk apps, extending OrderSearchParams. Each field
 * is a nullable wrapper type or String with a plain getter and setter, and no defaults are set, so
 * an unset filter stays null. Unlike the rest, appNameLike is annotated to target the appName
 * column with LIKE search mode.
 */
package net.miderix.smart.dingtalk.core.searchparams;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;

import net.miderix.smart.dingtalk.core.enums.DingTalkAppType;
import net.miderix.smart.platform.commons.searchparams.OrderSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 钉钉应用搜索参数
 */
@Schema(name = "DingTalkAppSearchParams", description = "钉钉应用搜索参数")
public class DingTalkAppSearchParams extends OrderSearchParams {

	/**
	 * 应用key
	 */
	@Schema(description = "应用key")
	private String appKey;

	/**
	 * 企业ID
	 */
	@Schema(description = "企业ID")
	private String corpId;

	/**
	 * 应用类型
	 */
	@Schema(description = "应用类型")
	private DingTalkAppType appType;

	/**
	 * 应用名称关键字
	 */
	@Column(name = "appName")
	@SearchModel(SearchModelType.LIKE)
	@Schema(description = "应用名称关键字")
	private String appNameLike;

	/**
	 * 启用标志
	 */
	@Schema(description = "启用标志")
	private Boolean enabled;

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public void setAppType(DingTalkAppType appType) {
		this.appType = appType;
	}

	/**
	 * Stores the keyword exactly as given; no wildcard characters are added here.
	 */
	public void setAppNameLike(String appNameLike) {
		this.appNameLike = appNameLike;
	}

	/**
	 * Boolean rather than boolean, so null can stay distinct from false.
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getCorpId() {
		return corpId;
	}

	public DingTalkAppType getAppType() {
		return appType;
	}

	public String getAppNameLike() {
		return appNameLike;
	}

	public Boolean getEnabled() {
		return enabled;
	}

}
