/*
 * Supplies a MailSendApi backed by the remote FeignMailSendApi client, but only when no other
 * MailSendApi bean exists. Ordering this after the local-service configuration lets that
 * configuration register its in-process wrapper first, so the missing-bean check then skips this
 * one. Otherwise each mail request is forwarded unchanged to the Feign client.
 */
package net.miderix.smart.notify.api.autoconfig;

import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.api.MailSendApi;
import net.miderix.smart.notify.api.feign.FeignMailSendApi;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 邮件发送接口自动配置
 */
@Configuration
@AutoConfigureAfter(MailSendApiLocalServiceAutoConfigure.class)
public class MailSendApiFeignAutoConfigure {

	/**
	 * FeignMailSendApi 实现
	 */
	private static class MailSendApiFeignWrapper implements MailSendApi {

		private final FeignMailSendApi api;

		/**
		 * 构造方法
		 *
		 * @param api
		 *            FeignMailSendApi
		 */
		public MailSendApiFeignWrapper(FeignMailSendApi api) {
			this.api = api;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see net.miderix.smart.notify.api.MailSendApi#send(net.miderix.smart.
		 * notify.core.request.SendRequest)
		 */
		@Override
		public void send(SendRequest request) {
			api.send(request);
		}
	}

	/**
	 * Callers inject only MailSendApi, so going through this wrapper keeps them unaware of whether
	 * a send is remote or in-process.
	 */
	@Bean
	@ConditionalOnMissingBean(MailSendApi.class)
	public MailSendApi mailSendApiFeignWrapper(FeignMailSendApi api) {
		return new MailSendApiFeignWrapper(api);
	}
}
