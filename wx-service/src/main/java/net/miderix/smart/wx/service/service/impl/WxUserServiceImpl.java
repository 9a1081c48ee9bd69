/*
 * User service adding app-scoped lookup and delete, plus create and update timestamps.
 */
package net.miderix.smart.wx.service.service.impl;

import java.time.LocalDateTime;
import java.util.Objects;

import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.smart.wx.core.searchparams.WxUserSearchParams;
import net.miderix.smart.wx.service.entity.WxUser;
import net.miderix.smart.wx.service.mapper.WxUserMapper;
import net.miderix.smart.wx.service.service.WxUserService;

import org.springframework.stereotype.Service;

/**
 * 微信用户服务实现
 */
@Service
public class WxUserServiceImpl extends BaseServiceImpl<WxUser, String, WxUserMapper, WxUserSearchParams>
		implements WxUserService {

	@Override
	public WxUser findUser(String appId, String openId) {
		// The row is found by openId alone, then kept only if its appId matches: u000 of wxtest
		// asked for under wxempty gives null.
		WxUser user = selectById(openId);
		return user != null && Objects.equals(user.getAppId(), appId) ? user : null;
	}

	@Override
	public void delete(String appId, String openId) {
		WxUser record = new WxUser();
		record.setAppId(appId);
		record.setOpenId(openId);
		delete(record);
	}

	@Override
	protected void insertBefore(WxUser entity) {
		// One clock reading fills both fields, so a new row has createTime equal to updateTime.
		LocalDateTime now = LocalDateTime.now();
		entity.setCreateTime(now);
		entity.setUpdateTime(now);
	}

	@Override
	protected void updateBefore(WxUser entity) {
		// Only updateTime is stamped on update; createTime is left unset here.
		entity.setUpdateTime(LocalDateTime.now());
	}
}
