package net.miderix.smart.wx.service.service;

import java.io.Serializable;

import net.miderix.smart.platform.server.service.BaseService;
import net.miderix.smart.wx.service.entity.UserTagMapping;
import net.miderix.smart.wx.service.searchparams.UserTagMappingSearchParams;

/**
 * 用户标签映射服务接口; a mapping has no id of its own (key: openId and tagId).
 */
public interface UserTagMappingService extends BaseService<UserTagMapping, Serializable, UserTagMappingSearchParams> {

	/**
	 * Supplies the entity class, which the base service cannot read from its type parameters
	 * because they are erased.
	 */
	@Override
	default Class<UserTagMapping> getEntityClass() {
		return UserTagMapping.class;
	}
}
