/*
 * Search filter for user tags with a single criterion: tagIds carries search model IN and is
 * mapped by @Column to the name tagId, which differs from the field name. Lombok adds getters and
 * setters only, so equality stays as inherited.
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
 * 用户标签搜索参数
 */
@Getter
@Setter
@ApiModel("用户标签搜索参数")
public class UserTagSearchParams extends AbstractSearchParams {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("标签ID列表")
	@SearchModel(SearchModelType.IN)
	@Column(name = "tagId")
	private Collection<Long> tagIds;
}
