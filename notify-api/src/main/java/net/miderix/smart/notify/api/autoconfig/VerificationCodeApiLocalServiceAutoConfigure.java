/*
 * Supplies a VerificationCodeApi over VerificationCodeService in the same process, registered only
 * when WrapperCondition can load that class. It turns the service's results into exceptions: get
 * throws VerificationCodeIsNullException rather than returning a blank code, and verify throws
 * VerifyFailException when the service returns false. The bean carries an explicit name and no
 * missing-bean guard. The Feign configuration, ordered after it, backs off once it exists.
 */
package net.miderix.smart.notify.api.autoconfig;

import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.notify.service.service.VerificationCodeService;
import net.miderix.smart.notify.api.VerificationCodeApi;
import net.miderix.sms.core.exception.VerificationCodeIsNullException;
import net.miderix.sms.core.exception.VerifyFailException;
import net.miderix.sms.core.utils.StringUtils;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.lang.NonNull;

/**
 * 验证码接口自动配置 <br>
 * <br>
 * 使用条件：存在 net.miderix.smart.notify.service.service.VerificationCodeService 类
 */
@Configuration
@Conditional(VerificationCodeApiLocalServiceAutoConfigure.WrapperCondition.class)
public class VerificationCodeApiLocalServiceAutoConfigure {

	/**
	 * 为适配不存在 net.miderix.smart.notify.service 模块的服务而创建的 Condition
	 */
	public static class WrapperCondition implements Condition {

		@Override
		public boolean matches(@NonNull ConditionContext context, @NonNull AnnotatedTypeMetadata metadata) {
			// Loading by name lets this check run when the service module is missing; any
			// exception makes it return false.
			try {
				return WrapperCondition.class.getClassLoader().loadClass("net.miderix.smart.notify.service.service.VerificationCodeService") != null;
			}
			catch (Exception ignored) {
				return false;
			}
		}
	}

	/**
	 * VerificationCodeService 实现
	 */
	private static class VerificationCodeApiLocalServiceWrapper implements VerificationCodeApi {

		private final VerificationCodeService service;

		/**
		 * 构造方法
		 *
		 * @param service
		 *            VerificationCodeService
		 */
		public VerificationCodeApiLocalServiceWrapper(VerificationCodeService service) {
			this.service = service;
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
			service.send(type, templateKey, receive);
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
			String code = service.find(type, templateKey, receive);

			// A code that StringUtils.isBlank rejects becomes VerificationCodeIsNullException. So
			// this method only ever returns a non-blank code, even though the interface allows
			// null.
			if (StringUtils.isBlank(code)) {
				throw new VerificationCodeIsNullException();
			}
			return code;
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
			// The service answers with a boolean, and false is turned into VerifyFailException. A
			// normal return therefore means the code was accepted.
			if (!service.verify(type, templateKey, receive, code)) {
				throw new VerifyFailException();
			}
		}
	}

	/**
	 * The explicit name matches the method name Spring would use anyway, so other beans can refer
	 * to it by this name.
	 */
	@Bean("verificationCodeApiLocalServiceWrapper")
	public VerificationCodeApi verificationCodeApiLocalServiceWrapper(VerificationCodeService service) {
		return new VerificationCodeApiLocalServiceWrapper(service);
	}
}
