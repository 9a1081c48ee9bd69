package net.miderix.smart.dingtalk.api.feign;

import net.miderix.smart.dingtalk.api.feign.factory.FeignDingTalkClientApiFallbackFactory;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserIdInfoDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserInfoDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserOauthInfoDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 钉钉客户端API.
 */
@FeignClient(value = "dingtalk-internal/inside/dingTalkClient", fallbackFactory = FeignDingTalkClientApiFallbackFactory.class)
public interface FeignDingTalkClientApi {

	/**
	 * 获取AccessToken.
	 *
	 * @param appKey
	 *            AppKey
	 * @return AccessToken
	 */
	@GetMapping("/{appKey}/accessToken")
	String getAccessToken(@PathVariable("appKey") String appKey);

	/**
	 * 获取钉钉用户信息.
	 *
	 * @param appKey
	 *            AppKey
	 * @param code
	 *            code
	 * @return 钉钉用户信息
	 */
	@GetMapping("/{appKey}/user/getUserInfo/{code}")
	DingTalkUserInfoDTO getDingTalkUserInfo(@PathVariable("appKey") String appKey, @PathVariable("code") String code);

	/**
	 * 通过code获取钉钉用户信息.
	 *
	 * @param appKey
	 *            AppKey
	 * @param code
	 *            code
	 * @return 钉钉用户信息
	 */
	@GetMapping("/{appKey}/user/getUserInfoByCode/{code}")
	DingTalkUserOauthInfoDTO getDingTalkUserInfoByCode(@PathVariable("appKey") String appKey,
			@PathVariable("code") String code);

	/**
	 * 通过unionId获取userId
	 *
	 * @param appKey
	 *            appKey
	 * @param unionId
	 *            unionId
	 * @return DingTalkUserIdInfoDTO
	 */
	@GetMapping("/{appKey}/user/getUserIdByUnionId/{unionId}")
	DingTalkUserIdInfoDTO getUserIdByUnionId(@PathVariable("appKey") String appKey,
			@PathVariable("unionId") String unionId);

	/**
	 * 通过手机号码获取userId
	 *
	 * @param appKey
	 *            appKey
	 * @param mobile
	 *            手机号码
	 * @return userId
	 */
	@GetMapping("/{appKey}/user/getUserIdByMobile/{mobile}")
	String getUserIdByMobile(@PathVariable("appKey") String appKey, @PathVariable("mobile") String mobile);

	/**
	 * 获取用户信息
	 *
	 * @param appKey
	 *            appKey
	 * @param userId
	 *            userId
	 * @return 用户信息
	 */
	@GetMapping("/{appKey}/user/getUser/{userId}")
	DingTalkUserDTO getUser(@PathVariable("appKey") String appKey, @PathVariable("userId") String userId);
}
