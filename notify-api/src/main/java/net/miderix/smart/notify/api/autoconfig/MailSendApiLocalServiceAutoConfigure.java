/*
 * Supplies a MailSendApi that calls SendMailService in the same process, registered only when
 * WrapperCondition can load that class. The bean method has no missing-bean guard, so whenever the
 * condition passes this wrapper is registered. The Feign configuration, ordered after this one,
 * then finds a MailSendApi and backs off.
 */
package net.miderix.smart.notify.api.autoconfig;

import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.service.service.SendMailService;
import net.miderix.smart.notify.api.MailSendApi;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.lang.NonNull;

/**
 * 邮件发送接口自动配置 <br>
 * <br>
 * 使用条件：存在 net.miderix.smart.notify.service.service.SendMailService 类
 */
@Configuration
@Conditional(MailSendApiLocalServiceAutoConfigure.WrapperCondition.class)
public class MailSendApiLocalServiceAutoConfigure {

	/**
	 * 为适配不存在 net.miderix.smart.notify.service 模块的服务而创建的 Condition
	 */
	public static class WrapperCondition implements Condition {

		@Override
		public boolean matches(@NonNull ConditionContext context, @NonNull AnnotatedTypeMetadata metadata) {
			// Loading by name instead of referencing the class lets this check run without failing
			// when the service module is absent. Any exception while loading makes the whole
			// configuration skip.
			try {
				return MailSendApiLocalServiceAutoConfigure.WrapperCondition.class.getClassLoader()
						.loadClass("net.miderix.smart.notify.service.service.SendMailService") != null;
			}
			catch (Exception ignored) {
				return false;
			}
		}
	}

	/**
	 * SendMailService 实现
	 */
	private static class MailSendApiLocalServiceWrapper implements MailSendApi {

		private final SendMailService service;

		/**
		 * 构造方法
		 *
		 * @param service
		 *            SendMailService
		 */
		public MailSendApiLocalServiceWrapper(SendMailService service) {
			this.service = service;
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see net.miderix.smart.notify.api.MailSendApi#send(net.miderix.smart.
		 * notify.core.request.SendRequest)
		 */
		@Override
		public void send(SendRequest request) {
			// The request is passed whole to sendMails, with no checks added by the wrapper.
			service.sendMails(request);
		}
	}

	@Bean
	public MailSendApi mailSendApiLocalServiceWrapper(SendMailService service) {
		return new MailSendApiLocalServiceWrapper(service);
	}
}
