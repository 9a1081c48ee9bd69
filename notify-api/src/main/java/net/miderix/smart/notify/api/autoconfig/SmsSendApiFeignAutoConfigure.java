/*
 * Supplies an SmsSendApi backed by the remote FeignSmsSendApi client, only when no other
 * SmsSendApi bean is present. Running after the local-service configuration lets its in-process
 * wrapper take precedence. Otherwise each SMS request is forwarded unchanged over the Feign
 * client.
 */
package net.miderix.smart.notify.api.autoconfig;

import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.api.SmsSendApi;
import net.miderix.smart.notify.api.feign.FeignSmsSendApi;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 短信发送接口自动配置
 */
@Configuration
@AutoConfigureAfter(SmsSendApiLocalServiceAutoConfigure.class)
public class SmsSendApiFeignAutoConfigure {

	/**
	 * FeignSmsSendApi 实现
	 */
	private static class SmsSendApiFeignWrapper implements SmsSendApi {

		private final FeignSmsSendApi api;

		/**
		 * 构造方法
		 *
		 * @param api
		 *            FeignSmsSendApi
		 */
		public SmsSendApiFeignWrapper(FeignSmsSendApi api) {
			this.api = api;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see net.miderix.smart.notify.api.SmsSendApi#send(net.miderix.smart.
		 * notify.core.request.SendRequest)
		 */
		@Override
		public void send(SendRequest request) {
			api.send(request);
		}
	}

	/**
	 * Without the missing-bean guard both wrappers could register, and injecting SmsSendApi by
	 * type would become ambiguous.
	 */
	@Bean
	@ConditionalOnMissingBean(SmsSendApi.class)
	public SmsSendApi smsSendApiFeignWrapper(FeignSmsSendApi api) {
		return new SmsSendApiFeignWrapper(api);
	}
}
