/*
 * Search filter for WeChat users. openIds carries search model IN and is mapped to the name
 * openId, appId has no search annotation, and queryTags is a Boolean, so besides true and false it
 * can be left null.
 */
package net.miderix.smart.wx.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Collection;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 微信用户搜索参数
 */
@Getter
@Setter
@ApiModel("微信用户搜索参数")
public class WxUserSearchParams extends AbstractSearchParams {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike openIds, this field has neither a search model nor a column name.
	 */
	@ApiModelProperty("应用ID")
	private String appId;

	@ApiModelProperty("openId列表")
	@SearchModel(SearchModelType.IN)
	@Column(name = "openId")
	private Collection<String> openIds;

	/**
	 * Not a column: tells the controller to add each user's tags.
	 */
	@ApiModelProperty("是否查询标签")
	@SearchModel(SearchModelType.IGNORE)
	private Boolean queryTags;
}
