/*
 * Supplies a VerificationCodeApi that forwards send, get and verify to the remote
 * FeignVerificationCodeApi client, only when no other VerificationCodeApi bean is present.
 * Ordering after the local-service configuration lets the in-process wrapper win when it is
 * registered. Unlike the local wrapper, arguments and results pass through unchanged. So get may
 * return null from the remote side, and how a failed check surfaces depends on the remote call.
 */
package net.miderix.smart.notify.api.autoconfig;

import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.notify.api.VerificationCodeApi;
import net.miderix.smart.notify.api.feign.FeignVerificationCodeApi;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 验证码接口自动配置
 */
@Configuration
@AutoConfigureAfter(VerificationCodeApiLocalServiceAutoConfigure.class)
public class VerificationCodeApiFeignAutoConfigure {

	/**
	 * FeignVerificationCodeApi 实现
	 */
	private static class VerificationCodeApiFeignWrapper implements VerificationCodeApi {

		private final FeignVerificationCodeApi api;

		/**
		 * 构造方法
		 *
		 * @param api
		 *            FeignVerificationCodeApi
		 */
		public VerificationCodeApiFeignWrapper(FeignVerificationCodeApi api) {
			this.api = api;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see net.miderix.smart.notify.api.VerificationCodeApi#send(net.
		 * miderix.smart.notify.core.enums.TemplateType, java.lang.String,
		 * java.lang.String)
		 */
		@Override
		public void send(TemplateType type, String templateKey, String receive) {
			api.send(type, templateKey, receive);
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see net.miderix.smart.notify.api.VerificationCodeApi#get(net.
		 * miderix.smart.notify.core.enums.TemplateType, java.lang.String,
		 * java.lang.String)
		 */
		@Override
		public String get(TemplateType type, String templateKey, String receive) {
			// There is no blank check here, so a caller must handle a null code, as the
			// interface's @Nullable allows.
			return api.get(type, templateKey, receive);
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see net.miderix.smart.notify.api.VerificationCodeApi#verify(net.
		 * miderix.smart.notify.core.enums.TemplateType, java.lang.String,
		 * java.lang.String, java.lang.String)
		 */
		@Override
		public void verify(TemplateType type, String templateKey, String receive, String code) {
			// The code goes in the request body, while type, templateKey and receive fill the path
			// of the Feign call.
			api.verify(type, templateKey, receive, code);
		}
	}

	@Bean
	@ConditionalOnMissingBean(VerificationCodeApi.class)
	public VerificationCodeApi verificationCodeApiFeignWrapper(FeignVerificationCodeApi api) {
		return new VerificationCodeApiFeignWrapper(api);
	}
}
