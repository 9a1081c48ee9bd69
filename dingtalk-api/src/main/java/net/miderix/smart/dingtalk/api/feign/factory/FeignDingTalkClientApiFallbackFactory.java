/*
 * Gives Feign a fallback for FeignDingTalkClientApi: when a call for an access token or a user
 * lookup fails, create wraps the failure in an object whose six methods each log the cause at
 * error level and return null.
 */
package net.miderix.smart.dingtalk.api.feign.factory;

import net.miderix.smart.dingtalk.api.feign.FeignDingTalkClientApi;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserIdInfoDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserInfoDTO;
import net.miderix.smart.dingtalk.core.domain.DingTalkUserOauthInfoDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 钉钉客户端API 加载工厂.
 */
public class FeignDingTalkClientApiFallbackFactory implements FallbackFactory<FeignDingTalkClientApi> {

	@Override
	public FeignDingTalkClientApi create(Throwable throwable) {
		return new FeignDingTalkClientApiFallback(throwable);
	}

	static class FeignDingTalkClientApiFallback implements FeignDingTalkClientApi {

		private static final Logger log = LoggerFactory.getLogger(FeignDingTalkClientApiFallback.class);

		/**
		 * Held per instance, so every method's log entry carries the stack trace of the failure
		 * that triggered this fallback.
		 */
		private final Throwable cause;

		@Override
		public String getAccessToken(String appKey) {
			log.error("getAccessToken fallback", cause);
			// No exception reaches the caller, so a null token must be checked before it is used.
			return null;
		}

		@Override
		public DingTalkUserInfoDTO getDingTalkUserInfo(String appKey, String code) {
			log.error("getDingTalkUserInfo fallback", cause);
			return null;
		}

		@Override
		public DingTalkUserOauthInfoDTO getDingTalkUserInfoByCode(String appKey, String code) {
			log.error("getDingTalkUserInfoByCode fallback", cause);
			return null;
		}

		@Override
		public DingTalkUserIdInfoDTO getUserIdByUnionId(String appKey, String unionId) {
			log.error("getUserIdByUnionId fallback", cause);
			return null;
		}

		@Override
		public String getUserIdByMobile(String appKey, String mobile) {
			log.error("getUserIdByMobile fallback", cause);
			return null;
		}

		@Override
		public DingTalkUserDTO getUser(String appKey, String userId) {
			log.error("getUser fallback", cause);
			// None of the user lookups returns an empty object, so callers see null for any failed
			// lookup.
			return null;
		}

		public FeignDingTalkClientApiFallback(Throwable cause) {
			this.cause = cause;
		}
	}
}
