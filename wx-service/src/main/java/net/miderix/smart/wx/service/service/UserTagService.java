/*
 * Tag service on the shared BaseService, keyed by Long tagId and searched with
 * UserTagSearchParams.
 */
package net.miderix.smart.wx.service.service;

import net.miderix.smart.platform.server.service.BaseService;
import net.miderix.smart.wx.core.searchparams.UserTagSearchParams;
import net.miderix.smart.wx.service.entity.UserTag;

/**
 * 用户标签服务接口
 */
public interface UserTagService extends BaseService<UserTag, Long, UserTagSearchParams> {

	@Override
	default Class<UserTag> getEntityClass() {
		return UserTag.class;
	}
}
