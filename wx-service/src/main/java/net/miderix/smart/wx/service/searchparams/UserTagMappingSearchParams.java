/*
 * Filter for tag-mapping queries, by a single openId or by a set of them.
 */
package net.miderix.smart.wx.service.searchparams;

import lombok.Getter;
import lombok.Setter;

import java.util.Collection;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 用户标签映射搜索参数
 */
@Getter
@Setter
public class UserTagMappingSearchParams extends AbstractSearchParams {

	private static final long serialVersionUID = 1L;

	private String openId;

	/**
	 * The annotations map this collection to the openId column with an IN match, so several users'
	 * mappings come back in one query.
	 */
	@SearchModel(SearchModelType.IN)
	@Column(name = "openId")
	private Collection<String> openIds;
}
