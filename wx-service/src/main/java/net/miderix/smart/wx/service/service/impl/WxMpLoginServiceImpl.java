/*
 * Web OAuth sign-in for official-account users: the app is checked, the code traded through the
 * app's cached client, the wx_user row inserted or updated, then re-read and turned into prefixed
 * access and refresh JWTs by buildLoginResponse. Collaborators come in through setters.
 */
package net.miderix.smart.wx.service.service.impl;

import me.chanjar.weixin.common.bean.WxOAuth2UserInfo;
import me.chanjar.weixin.common.bean.oauth2.WxOAuth2AccessToken;
import me.chanjar.weixin.common.error.WxErrorException;
import me.chanjar.weixin.common.service.WxOAuth2Service;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.wx.auth.utils.WxUserJwtHelper;
import net.miderix.smart.wx.core.domain.LoginResponse;
import net.miderix.smart.wx.core.exception.WxAppInvalidException;
import net.miderix.smart.wx.core.exception.WxUserInvalidException;
import net.miderix.smart.wx.service.entity.WxApp;
import net.miderix.smart.wx.service.entity.WxUser;
import net.miderix.smart.wx.service.service.WxAppService;
import net.miderix.smart.wx.service.service.WxMpLoginService;
import net.miderix.smart.wx.service.service.WxMpManagerService;
import net.miderix.smart.wx.service.service.WxUserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 公众号网页授权登录: the code is exchanged for the user's openId (and, with the snsapi_userinfo
 * scope, his profile), the WeChat user is stored, and JWTs are issued for him.
 */
@Service
public class WxMpLoginServiceImpl implements WxMpLoginService {

	private static final String SCOPE_USERINFO = "snsapi_userinfo";

	private WxAppService appService;

	private WxMpManagerService mpManagerService;

	private WxUserService wxUserService;

	private WxUserJwtHelper jwtHelper;

	@Override
	public LoginResponse login(String appId, String code, String ip, String referer) {
		// An unknown appId fails here with WxAppInvalidException before any WeChat call; the row
		// also supplies appName for the stored user.
		WxApp app = appService.selectByIdOptional(appId).orElseThrow(WxAppInvalidException::new);
		WxOAuth2Service oauth2Service = mpManagerService.getService(appId).getOAuth2Service();

		WxUser user = new WxUser();
		try {
			// A rejected code surfaces as WxErrorException and is rethrown below with WeChat's
			// message and error code; the test expects 40029 for the code "bad".
			WxOAuth2AccessToken token = oauth2Service.getAccessToken(code);
			user.setOpenId(token.getOpenId());
			user.setUnionId(token.getUnionId());

			// Only the snsapi_userinfo scope allows the profile call; with any other scope
			// nickName and avatarUrl stay null.
			if (SCOPE_USERINFO.equals(token.getScope())) {
				WxOAuth2UserInfo info = oauth2Service.getUserInfo(token, null);
				user.setUnionId(info.getUnionId());
				user.setNickName(info.getNickname());
				user.setAvatarUrl(info.getHeadImgUrl());
			}
		}
		catch (WxErrorException e) {
			throw new ApplicationException(e.getError().getErrorMsg(), e.getError().getErrorCode());
		}

		user.setAppId(appId);
		user.setAppName(app.getAppName());

		// findUser also returns null when the openId's row belongs to another app, so that case
		// takes the insert branch.
		WxUser stored = wxUserService.findUser(appId, user.getOpenId());
		if (stored == null) {
			wxUserService.insertSelective(user);
		}
		else {
			// The freshly built object has no version, so the stored one is copied before updating
			// by id.
			user.setVersion(stored.getVersion());
			wxUserService.updateSelectiveById(user);
		}

		// Re-reading gives the response the stored row with its timestamps; a null here makes
		// buildLoginResponse throw WxUserInvalidException.
		return buildLoginResponse(wxUserService.findUser(appId, user.getOpenId()));
	}

	@Override
	public LoginResponse buildLoginResponse(WxUser user) {
		if (user == null) {
			throw new WxUserInvalidException();
		}

		LoginResponse response = new LoginResponse();
		// Example: a token abc is returned as "WX_USER_JWT abc" and a refresh token xyz as
		// "WX_USER_JWT RT xyz"; expiresIn is the access lifetime in seconds, 7200 by default.
		response.setAccessToken(WxUserJwtHelper.ACCESS_TOKEN_PREFIX + jwtHelper.createAccessToken(user));
		response.setRefreshToken(WxUserJwtHelper.REFRESH_TOKEN_PREFIX + jwtHelper.createRefreshToken(user));
		response.setExpiresIn(jwtHelper.getAccessExpiresIn());
		response.setUser(user.toDTO());
		return response;
	}

	@Autowired
	public void setAppService(WxAppService appService) {
		this.appService = appService;
	}

	@Autowired
	public void setMpManagerService(WxMpManagerService mpManagerService) {
		this.mpManagerService = mpManagerService;
	}

	@Autowired
	public void setWxUserService(WxUserService wxUserService) {
		this.wxUserService = wxUserService;
	}

	@Autowired
	public void setJwtHelper(WxUserJwtHelper jwtHelper) {
		this.jwtHelper = jwtHelper;
	}
}
