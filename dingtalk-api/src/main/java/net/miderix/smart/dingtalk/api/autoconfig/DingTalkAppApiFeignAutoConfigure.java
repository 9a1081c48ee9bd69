/*
 * Registers a DingTalkAppApi bean that forwards each call to the Feign client FeignDingTalkAppApi,
 * so callers depend on the interface and not on Feign. The wrapper adds nothing except turning
 * search params into a map before the two list calls.
 */
package net.miderix.smart.dingtalk.api.autoconfig;

import java.util.List;

import net.miderix.smart.dingtalk.api.DingTalkAppApi;
import net.miderix.smart.dingtalk.api.feign.FeignDingTalkAppApi;
import net.miderix.smart.dingtalk.core.domain.DingTalkAppDTO;
import net.miderix.smart.dingtalk.core.searchparams.DingTalkAppSearchParams;
import net.miderix.web.result.ListObject;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 钉钉应用接口自动配置
 */
@Configuration
public class DingTalkAppApiFeignAutoConfigure {

	/**
	 * FeignDingTalkAppApi 实现
	 */
	private static class DingTalkAppApiFeignWrapper implements DingTalkAppApi {

		private final FeignDingTalkAppApi api;

		public DingTalkAppApiFeignWrapper(FeignDingTalkAppApi api) {
			this.api = api;
		}

		@Override
		public DingTalkAppDTO findOne(String appKey) {
			return api.findOne(appKey);
		}

		@Override
		public ListObject<DingTalkAppDTO> findList(DingTalkAppSearchParams searchParams) {
			// Params cross Feign as the map from toMap, and a null searchParams fails here with
			// NullPointerException.
			return api.findList(searchParams.toMap());
		}

		@Override
		public List<DingTalkAppDTO> findAll(DingTalkAppSearchParams searchParams) {
			return api.findAll(searchParams.toMap());
		}
	}

	/**
	 * Skipped when the context already holds a DingTalkAppApi bean.
	 */
	@Bean
	@ConditionalOnMissingBean(DingTalkAppApi.class)
	public DingTalkAppApi dingTalkAppApiFeignWrapper(FeignDingTalkAppApi api) {
		return new DingTalkAppApiFeignWrapper(api);
	}
}
