/*
 * Gives Feign a fallback for FeignDingTalkAppApi: create wraps the failure's cause in a fallback
 * object whose methods log that cause at error level and return null or an empty result instead of
 * throwing.
 */
package net.miderix.smart.dingtalk.api.feign.factory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.miderix.smart.dingtalk.api.feign.FeignDingTalkAppApi;
import net.miderix.smart.dingtalk.core.domain.DingTalkAppDTO;
import net.miderix.web.result.ListObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 钉钉应用API 加载工厂.
 */
public class FeignDingTalkAppApiFallbackFactory implements FallbackFactory<FeignDingTalkAppApi> {

	@Override
	public FeignDingTalkAppApi create(Throwable throwable) {
		// Each failure gets its own fallback, so the logged cause matches that failed call.
		return new FeignDingTalkAppApiFallback(throwable);
	}

	static class FeignDingTalkAppApiFallback implements FeignDingTalkAppApi {

		private static final Logger log = LoggerFactory.getLogger(FeignDingTalkAppApiFallback.class);

		private final Throwable cause;

		@Override
		public DingTalkAppDTO findOne(String appKey) {
			log.error("findOne fallback", cause);
			return null;
		}

		@Override
		public ListObject<DingTalkAppDTO> findList(Map<String, Object> searchParams) {
			log.error("findList fallback", cause);
			// An empty result lets callers iterate without a null check, but it cannot be told
			// apart from a search that found no matches.
			return ListObject.empty();
		}

		@Override
		public List<DingTalkAppDTO> findAll(Map<String, Object> searchParams) {
			log.error("findAll fallback", cause);
			return Collections.emptyList();
		}

		public FeignDingTalkAppApiFallback(Throwable cause) {
			this.cause = cause;
		}
	}
}
