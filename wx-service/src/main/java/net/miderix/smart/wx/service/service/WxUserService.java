/*
 * User service keyed by openId; findUser and delete also take the appId, and the two query
 * defaults are thin names over the base selects.
 */
package net.miderix.smart.wx.service.service;

import java.util.Collection;

import net.miderix.smart.platform.server.service.BaseService;
import net.miderix.smart.wx.core.searchparams.WxUserSearchParams;
import net.miderix.smart.wx.service.entity.WxUser;
import net.miderix.web.result.ListObject;

/**
 * 微信用户服务接口
 */
public interface WxUserService extends BaseService<WxUser, String, WxUserSearchParams> {

	/**
	 * @return the user of the app with the openId, null if none
	 */
	WxUser findUser(String appId, String openId);

	/**
	 * 分页查询
	 */
	default ListObject<WxUser> queryPage(WxUserSearchParams searchParams) {
		// Delegates unchanged to the base selectPage.
		return selectPage(searchParams);
	}

	/**
	 * 查询全部
	 */
	default Collection<WxUser> queryAll(WxUserSearchParams searchParams) {
		// Delegates unchanged to the base selectAll.
		return selectAll(searchParams);
	}

	/**
	 * 删除应用的用户
	 */
	void delete(String appId, String openId);

	@Override
	default Class<WxUser> getEntityClass() {
		return WxUser.class;
	}
}
