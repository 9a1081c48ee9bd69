/*
 * Registers a DingTalkClientApi bean whose methods pass their arguments unchanged to the Feign
 * client FeignDingTalkClientApi and return its answer. Each call names the DingTalk app by its
 * appKey first, so one bean serves every configured app. The bean is left out when the context
 * already holds a DingTalkClientApi.
 */
package net.miderix.smart.dingtalk.api.autoconfig;

import net.miderix.smart.dingtalk.api.DingTalkClientApi;
import net.miderix.smart.dingtalk.api.feign.FeignDingTalkClientApi;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserIdInfoDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserInfoDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserOauthInfoDTO;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 钉钉客户端接口自动配置
 */
@Configuration
public class DingTalkClientApiFeignAutoConfigure {

	/**
	 * FeignDingTalkClientApi 实现
	 */
	private static class DingTalkClientApiFeignWrapper implements DingTalkClientApi {

		/**
		 * The Feign proxy that makes the remote call, and the wrapper's only state.
		 */
		private final FeignDingTalkClientApi api;

		public DingTalkClientApiFeignWrapper(FeignDingTalkClientApi api) {
			this.api = api;
		}

		@Override
		public String getAccessToken(String appKey) {
			// No error handling here: whatever the Feign call throws reaches the caller as is,
			// such as an ApplicationException for an unknown app.
			return api.getAccessToken(appKey);
		}

		@Override
		public DingTalkUserInfoDTO getDingTalkUserInfo(String appKey, String code) {
			return api.getDingTalkUserInfo(appKey, code);
		}

		@Override
		public DingTalkUserOauthInfoDTO getDingTalkUserInfoByCode(String appKey, String code) {
			return api.getDingTalkUserInfoByCode(appKey, code);
		}

		@Override
		public DingTalkUserIdInfoDTO getUserIdByUnionId(String appKey, String unionId) {
			return api.getUserIdByUnionId(appKey, unionId);
		}

		@Override
		public String getUserIdByMobile(String appKey, String mobile) {
			return api.getUserIdByMobile(appKey, mobile);
		}

		@Override
		public DingTalkUserDTO getUser(String appKey, String userId) {
			return api.getUser(appKey, userId);
		}
	}

	/**
	 * Built only when no other DingTalkClientApi bean exists.
	 */
	@Bean
	@ConditionalOnMissingBean(DingTalkClientApi.class)
	public DingTalkClientApi dingTalkClientApiFeignWrapper(FeignDingTalkClientApi api) {
		return new DingTalkClientApiFeignWrapper(api);
	}
}
