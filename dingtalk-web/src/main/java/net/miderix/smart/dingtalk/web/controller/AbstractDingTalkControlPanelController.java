/*
 * Shared endpoints for a DingTalk app: binding a DingTalk account to a platform user, unbinding
 * it, and checking bind status. Each endpoint keys its records by an oauth type built from a
 * subclass prefix plus the app key. Bind checks that neither side is already linked and verifies
 * the password. It then records the link and logs the user in through getLoginSucceedDTO. findUser
 * and getUser resolve the platform user behind a third-party id; only findUser falls back to the
 * DingTalk user's mobile number when the oauth record has no user. The three dependencies arrive
 * by setter injection.
 */
package net.miderix.smart.dingtalk.web.controller;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;

import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.commons.number.NumberHelper;
import net.miderix.sdk.dingtalk.client.DingTalkClient;
import net.miderix.sdk.dingtalk.request.user.GetUserRequest;
import net.miderix.sdk.dingtalk.response.user.GetUserResponse;
import net.miderix.smart.dingtalk.service.service.DingTalkClientManagerService;
import net.miderix.smart.dingtalk.web.domain.BindRequest;
import net.miderix.smart.platform.basic.auth.annotation.IgnoreLogin;
import net.miderix.smart.platform.commons.exception.PasswordErrorException;
import net.miderix.smart.platform.commons.exception.ThirdPartyIdInvalidException;
import net.miderix.smart.platform.commons.ip.IpUtils;
import net.miderix.smart.platform.user.api.OauthApi;
import net.miderix.smart.platform.user.api.UserApi;
import net.miderix.smart.platform.user.auth.UserContextHandler;
import net.miderix.smart.user.core.domain.OauthDTO;
import net.miderix.smart.user.core.domain.UserDTO;
import net.miderix.smart.user.core.entity.OauthLoginResponse;
import net.miderix.smart.user.core.entity.UserInternalLoginRequest;
import net.miderix.smart.user.core.exception.UnsupportedLoginTypeException;
import net.miderix.smart.user.core.exception.UserHasBoundException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 钉钉控制面板抽象请求处理.
 */
public abstract class AbstractDingTalkControlPanelController {

	/**
	 * Set through setDingTalkClientManagerService and left open to subclasses.
	 */
	protected DingTalkClientManagerService dingTalkClientManagerService;

	protected OauthApi oauthApi;

	protected UserApi userApi;

	/**
	 * 查询用户
	 *
	 * @param client
	 *            钉钉客户端
	 * @param type
	 *            登录类型
	 * @param thirdPartyId
	 *            第三方id
	 * @return 用户信息
	 */
	protected UserDTO findUser(DingTalkClient client, String type, String thirdPartyId) {
		// No oauth record for this type and id yields null, so callers must handle a missing user.
		Optional<OauthDTO> oauthOptional = oauthApi.findOneOptional(type, thirdPartyId);
		if (oauthOptional.isEmpty()) {
			return null;
		}

		OauthDTO oauth = oauthOptional.get();

		Long userId = oauth.getUserId();

		// A record with a positive user id is already linked, so the user is loaded directly
		// without calling DingTalk.
		if (NumberHelper.greaterZero(userId)) {
			return userApi.findOne(oauth.getUserId());
		}

		// The record exists but is unlinked, so DingTalk is queried; a non-zero errcode throws
		// from getDingTalkUser instead of returning null.
		GetUserResponse dingTalkUser = getDingTalkUser(client, thirdPartyId);

		// A blank mobile becomes null and ends the lookup rather than matching users on an empty
		// phone.
		String phone = StringUtils.trimToNull(dingTalkUser.getMobile());

		if (phone == null) {
			return null;
		}

		return userApi.findOneByPhoneOptional(phone).orElse(null);
	}

	/**
	 * 获取用户
	 *
	 * @param type
	 *            登录类型
	 * @param thirdPartyId
	 *            第三方id
	 * @return 返回用户
	 */

	protected UserDTO getUser(String type, String thirdPartyId) {
		Optional<OauthDTO> oauthOptional = oauthApi.findOneOptional(type, thirdPartyId);
		// Unlike findUser there is no DingTalk fallback: only a record with a positive user id
		// counts as a match.
		if (!oauthOptional.isEmpty() && NumberHelper.greaterZero(oauthOptional.get().getUserId())) {
			return userApi.findOne(oauthOptional.get().getUserId());
		}
		return null;
	}

	/**
	 * 获取钉钉用户
	 *
	 * @param client
	 *            钉钉客户端
	 * @param userId
	 *            钉钉用户id
	 * @return 用户信息
	 */
	protected GetUserResponse getDingTalkUser(DingTalkClient client, String userId) {
		GetUserRequest request = new GetUserRequest();
		request.setUserId(userId);

		GetUserResponse response = client.execute(request);

		// DingTalk reports failure in errcode rather than by exception, so any non-zero code is
		// rethrown with its message and code.
		if (response.getErrcode() != 0) {
			throw new ApplicationException(response.getErrmsg(), response.getErrcode());
		}

		return response;
	}

	/**
	 * 绑定
	 *
	 * @param appKey
	 *            钉钉应用key
	 * @param bindRequest
	 *            要绑定的请求数据
	 * @param request
	 *            请求信息
	 * @return 登录信息
	 */
	@IgnoreLogin
	@Operation(summary = "绑定")
	@PostMapping("/{appKey}/bind")
	public OauthLoginResponse bind(
			@Parameter(description = "type", required = true) @PathVariable String appKey,
			@RequestBody BindRequest bindRequest,
			HttpServletRequest request) {
		// The type is derived first, so a blank app key fails with UnsupportedLoginTypeException
		// before any lookup.
		String type = getOauthType(appKey);
		String thirdPartyId = StringUtils.trimToNull(bindRequest.getThirdPartyId());

		if (thirdPartyId == null) {
			throw new ThirdPartyIdInvalidException();
		}

		// Rejects a DingTalk id that is already linked to a user.
		if (getUser(type, thirdPartyId) != null) {
			throw new UserHasBoundException();
		}

		UserDTO user = userApi.findOneByUsername(bindRequest.getUsername());

		// Also rejects a platform user who already has a record of this type, so each side holds
		// at most one binding.
		if (oauthApi.findOneOptional(type, user.getUserId()).isPresent()) {
			throw new UserHasBoundException();
		}

		// The password is checked only after both bound checks pass, and the link is written only
		// when it matches.
		if (!userApi.checkPassword(user.getUserId(), bindRequest.getPassword())) {
			throw new PasswordErrorException();
		}

		oauthApi.bind(user.getUserId(), type, thirdPartyId);

		// A successful bind logs the user in at once, returning the login result together with the
		// third-party record.
		return getLoginSucceedDTO(user, thirdPartyId, request, type);
	}

	/**
	 * 解绑
	 *
	 * @param appKey
	 *            钉钉应用key
	 */
	@Operation(summary = "解绑", security = @SecurityRequirement(name = HttpHeaders.AUTHORIZATION))
	@PostMapping("/{appKey}/unbind")
	public void unbind(
			@Parameter(description = "type", required = true) @PathVariable String appKey) {
		// Acts on the logged-in user from UserContextHandler; the app key only selects the oauth
		// type.
		oauthApi.unbind(UserContextHandler.getUserId(), getOauthType(appKey));
	}

	/**
	 * 获取绑定状态
	 *
	 * @param appKey
	 *            钉钉应用key
	 * @return true - 已绑定, false - 未绑定
	 */
	@Operation(summary = "获取绑定状态", security = @SecurityRequirement(name = HttpHeaders.AUTHORIZATION))
	@GetMapping("/{appKey}/bindStatus")
	public boolean bindStatus(
			@Parameter(description = "type", required = true) @PathVariable String appKey) {
		// True when an oauth record of this type exists for the current user's id.
		return oauthApi.findOneOptional(getOauthType(appKey),
				UserContextHandler.getUserId()).isPresent();
	}

	/**
	 * 获取三方登录类型前缀
	 *
	 * @return 前缀
	 */
	protected abstract String getOauthTypePrefix();

	/**
	 * 根据应用key拼接三方登录类型
	 *
	 * @param appKey
	 *            钉钉应用key
	 * @return 登录类型
	 */
	protected String getOauthType(String appKey) {
		appKey = StringUtils.trimToNull(appKey);
		if (appKey == null) {
			throw new UnsupportedLoginTypeException();
		}
		// Example: prefix P and app key " abc " give "P_abc" after trimming.
		return getOauthTypePrefix() + "_" + appKey;
	}

	/**
	 * 获取登录成功dto
	 *
	 * @param user
	 *            已查询到的用户信息
	 * @param openId
	 *            用户钉钉openId
	 * @param request
	 *            请求信息
	 * @param loginType
	 *            登录类型
	 * @return 登录成功信息
	 */
	protected OauthLoginResponse getLoginSucceedDTO(UserDTO user, String openId,
			HttpServletRequest request, String loginType) {

		// The client IP is passed into the internal login request.
		String ip = IpUtils.getIp(request);

		OauthLoginResponse oauthLoginResponse = new OauthLoginResponse();
		// With a null user no login happens; the response then carries only the third-party record
		// with a null user id.
		if (user != null) {
			UserInternalLoginRequest loginRequest = new UserInternalLoginRequest();
			loginRequest.setIp(ip);
			loginRequest.setUserId(user.getUserId());
			loginRequest.setLoginType(loginType);
			// Copies matching properties from the internal login result into the response. The
			// third-party record is set afterwards, so it takes precedence over any copied value.
			BeanUtils.copyProperties(userApi.internalLogin(loginRequest), oauthLoginResponse);
		}

		OauthDTO oauth = new OauthDTO();
		oauth.setUserId(user == null ? null : user.getUserId());
		oauth.setType(loginType);
		oauth.setThirdPartyId(openId);

		oauthLoginResponse.setThirdParty(oauth);

		return oauthLoginResponse;
	}

	/**
	 * Setter injection runs after construction, so these fields are still null inside a
	 * constructor.
	 */
	@Autowired
	public void setDingTalkClientManagerService(DingTalkClientManagerService dingTalkClientManagerService) {
		this.dingTalkClientManagerService = dingTalkClientManagerService;
	}

	@Autowired
	public void setOauthApi(OauthApi oauthApi) {
		this.oauthApi = oauthApi;
	}

	@Autowired
	public void setUserApi(UserApi userApi) {
		this.userApi = userApi;
	}
}
