/*
 * Supplies an SmsSendApi that calls SendSmsService directly, registered only when WrapperCondition
 * can load that class through its own class loader. The bean has no missing-bean guard, so once
 * the condition holds it registers. The Feign configuration, ordered after it, then backs off.
 */
package net.miderix.smart.notify.api.autoconfig;

import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.service.service.SendSmsService;
import net.miderix.smart.notify.api.SmsSendApi;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.lang.NonNull;

/**
 * 短信发送接口自动配置 <br>
 * <br>
 * 使用条件：存在 net.miderix.smart.notify.service.service.SendSmsService 类
 */
@Configuration
@Conditional(SmsSendApiLocalServiceAutoConfigure.WrapperCondition.class)
public class SmsSendApiLocalServiceAutoConfigure {

	/**
	 * 为适配存在net.miderix.smart.notify.service 模块的服务而创建的 Condition
	 */
	public static class WrapperCondition implements Condition {

		@Override
		public boolean matches(@NonNull ConditionContext context, @NonNull AnnotatedTypeMetadata metadata) {
			// Loading by name keeps this condition from linking SendSmsService itself. Any
			// exception during loading yields false, and the configuration is skipped.
			try {
				return WrapperCondition.class.getClassLoader().loadClass("net.miderix.smart.notify.service.service.SendSmsService") != null;
			}
			catch (Exception ignored) {
				return false;
			}
		}
	}

	/**
	 * SendSmsService 实现
	 */
	private static class SmsSendApiLocalServiceWrapper implements SmsSendApi {

		private final SendSmsService service;

		/**
		 * 构造方法
		 *
		 * @param service
		 *            SendSmsService
		 */
		public SmsSendApiLocalServiceWrapper(SendSmsService service) {
			this.service = service;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see net.miderix.smart.notify.api.SmsSendApi#send(net.miderix.smart.
		 * notify.core.request.SendRequest)
		 */
		@Override
		public void send(SendRequest request) {
			// Each SMS request goes to sendMsgList as is, with no checks added by the wrapper.
			service.sendMsgList(request);
		}
	}

	/**
	 * The parameter is resolved from the context, so a SendSmsService bean must exist, not just
	 * the class.
	 */
	@Bean
	public SmsSendApi smsSendApiLocalServiceWrapper(SendSmsService service) {
		return new SmsSendApiLocalServiceWrapper(service);
	}
}
