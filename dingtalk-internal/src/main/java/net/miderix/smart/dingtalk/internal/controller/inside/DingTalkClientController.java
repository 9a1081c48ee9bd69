/*
 * Internal REST endpoints behind FeignDingTalkClientApi. Each endpoint builds one DingTalk SDK
 * request from its path variables and runs it through execute, using the DingTalkClient that
 * DingTalkClientManagerService holds for appKey. It then copies the response, or a nested part of
 * it, into a DTO with BeanUtils.copyProperties. getClient turns a missing client into
 * DingTalkAppInvalidException, and execute turns a nonzero DingTalk errcode into
 * ApplicationException, so both failures reach the Feign caller as application errors with a
 * message.
 */
package net.miderix.smart.dingtalk.internal.controller.inside;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.sdk.dingtalk.client.DingTalkClient;
import net.miderix.sdk.dingtalk.request.DingTalkRequest;
import net.miderix.sdk.dingtalk.request.sns.GetUserInfoByCodeRequest;
import net.miderix.sdk.dingtalk.request.user.GetUserIdByMobileRequest;
import net.miderix.sdk.dingtalk.request.user.GetUserIdByUnionIdRequest;
import net.miderix.sdk.dingtalk.request.user.GetUserInfoRequest;
import net.miderix.sdk.dingtalk.request.user.GetUserRequest;
import net.miderix.sdk.dingtalk.response.DingTalkResponse;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserIdInfoDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserInfoDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserOauthInfoDTO;
import net.miderix.smart.dingtalk.core.exception.DingTalkAppInvalidException;
import net.miderix.smart.dingtalk.service.service.DingTalkClientManagerService;
import net.miderix.web.result.Result;
import net.miderix.web.result.Succeed;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 钉钉客户端 (内部接口, 供 FeignDingTalkClientApi 调用)
 */
@Tag(name = "钉钉客户端")
@RestController("/inside/dingTalkClient")
@RequestMapping("/inside/dingTalkClient/{appKey}")
public class DingTalkClientController {

	/**
	 * Supplies the per-app DingTalkClient and is set once through the setter.
	 */
	private DingTalkClientManagerService dingTalkClientManagerService;

	/**
	 * 获取AccessToken
	 *
	 * @param appKey
	 *            应用key
	 * @return AccessToken (a Result, as a bare String would be written unwrapped)
	 */
	@GetMapping("/accessToken")
	public Result<String> getAccessToken(
			@Parameter(description = "appKey", required = true) @PathVariable String appKey) {
		// Uses getClient but not execute, so there is no errcode check here. A token failure, such
		// as one caused by a wrong app secret, surfaces from the client itself.
		return new Succeed<>(getClient(appKey).getAccessToken());
	}

	/**
	 * 通过免登码获取钉钉用户信息
	 *
	 * @param appKey
	 *            应用key
	 * @param code
	 *            免登码
	 * @return 钉钉用户信息
	 */
	@GetMapping("/user/getUserInfo/{code}")
	public DingTalkUserInfoDTO getDingTalkUserInfo(@PathVariable String appKey, @PathVariable String code) {
		GetUserInfoRequest request = new GetUserInfoRequest();
		request.setCode(code);
		DingTalkUserInfoDTO dto = new DingTalkUserInfoDTO();
		// copyProperties copies the properties whose names and types match in the response and the
		// DTO, and DTO fields the response lacks stay null.
		BeanUtils.copyProperties(execute(appKey, request), dto);
		return dto;
	}

	/**
	 * 通过扫码登录授权码获取钉钉用户信息
	 *
	 * @param appKey
	 *            应用key
	 * @param code
	 *            授权码
	 * @return 钉钉用户Oauth信息
	 */
	@GetMapping("/user/getUserInfoByCode/{code}")
	public DingTalkUserOauthInfoDTO getDingTalkUserInfoByCode(@PathVariable String appKey,
			@PathVariable String code) {
		GetUserInfoByCodeRequest request = new GetUserInfoByCodeRequest();
		request.setCode(code);
		DingTalkUserOauthInfoDTO dto = new DingTalkUserOauthInfoDTO();
		// The user data is nested under getUserInfo, so that object is the copy source, and if it
		// is null, copyProperties throws IllegalArgumentException.
		BeanUtils.copyProperties(execute(appKey, request).getUserInfo(), dto);
		return dto;
	}

	/**
	 * 通过unionId获取userId
	 *
	 * @param appKey
	 *            应用key
	 * @param unionId
	 *            unionId
	 * @return 钉钉用户ID信息
	 */
	@GetMapping("/user/getUserIdByUnionId/{unionId}")
	public DingTalkUserIdInfoDTO getUserIdByUnionId(@PathVariable String appKey, @PathVariable String unionId) {
		GetUserIdByUnionIdRequest request = new GetUserIdByUnionIdRequest();
		request.setUnionId(unionId);
		DingTalkUserIdInfoDTO dto = new DingTalkUserIdInfoDTO();
		// As above, the nested result is the copy source, not the whole response.
		BeanUtils.copyProperties(execute(appKey, request).getResult(), dto);
		return dto;
	}

	/**
	 * 通过手机号码获取userId
	 *
	 * @param appKey
	 *            应用key
	 * @param mobile
	 *            手机号码
	 * @return userId (a Result, as a bare String would be written unwrapped)
	 */
	@GetMapping("/user/getUserIdByMobile/{mobile}")
	public Result<String> getUserIdByMobile(@PathVariable String appKey, @PathVariable String mobile) {
		GetUserIdByMobileRequest request = new GetUserIdByMobileRequest();
		request.setMobile(mobile);
		// Only the userId string of the nested result is returned, wrapped in Succeed.
		return new Succeed<>(execute(appKey, request).getResult().getUserId());
	}

	/**
	 * 获取钉钉用户
	 *
	 * @param appKey
	 *            应用key
	 * @param userId
	 *            钉钉用户ID
	 * @return 钉钉用户
	 */
	@GetMapping("/user/getUser/{userId}")
	public DingTalkUserDTO getUser(@PathVariable String appKey, @PathVariable String userId) {
		GetUserRequest request = new GetUserRequest();
		request.setUserId(userId);
		DingTalkUserDTO dto = new DingTalkUserDTO();
		BeanUtils.copyProperties(execute(appKey, request), dto);
		return dto;
	}

	/**
	 * A null answer becomes DingTalkAppInvalidException, so callers get its i18n message instead
	 * of a NullPointerException later.
	 */
	private DingTalkClient getClient(String appKey) {
		DingTalkClient client = dingTalkClientManagerService.getClient(appKey);
		if (client == null) {
			throw new DingTalkAppInvalidException();
		}
		return client;
	}

	/**
	 * A DingTalk error answers as an ApplicationException with DingTalk's errcode and errmsg.
	 */
	private <R extends DingTalkResponse> R execute(String appKey, DingTalkRequest<R> request) {
		R response = getClient(appKey).execute(request);
		// Only errcode 0 lets the response through. For errcode 60121, the Feign caller reads code
		// 60121 back through getCode.
		if (response.getErrcode() != 0) {
			throw new ApplicationException(response.getErrmsg(), response.getErrcode());
		}
		return response;
	}

	/**
	 * Setter injection, and every endpoint needs it set before use.
	 */
	@Autowired
	public void setDingTalkClientManagerService(DingTalkClientManagerService dingTalkClientManagerService) {
		this.dingTalkClientManagerService = dingTalkClientManagerService;
	}
}
