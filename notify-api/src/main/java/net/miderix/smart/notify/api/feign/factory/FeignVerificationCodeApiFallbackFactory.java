/*
 * Builds, for each failure cause, an anonymous verification-code client whose three methods log
 * that cause under their own name before answering. send answers nothing, get answers null, and
 * verify throws.
 */
package net.miderix.smart.notify.api.feign.factory;

import net.miderix.smart.notify.api.feign.FeignVerificationCodeApi;
import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.sms.core.exception.VerifyFailException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.stereotype.Component;

/**
 * 远程验证码回调工厂: send is logged and dropped, get finds no code, and verify fails, so that an
 * unreachable notify service lets no code pass.
 */
@Component
public class FeignVerificationCodeApiFallbackFactory implements FallbackFactory<FeignVerificationCodeApi> {

	private static final Logger log = LoggerFactory.getLogger(FeignVerificationCodeApiFallbackFactory.class);

	@Override
	public FeignVerificationCodeApi create(Throwable cause) {
		return new FeignVerificationCodeApi() {

			@Override
			public void send(TemplateType type, String templateKey, String receive) {
				log.error("send fallback", cause);
			}

			@Override
			public String get(TemplateType type, String templateKey, String receive) {
				log.error("get fallback", cause);
				// Null means no code was found; callers must handle it.
				return null;
			}

			@Override
			public void verify(TemplateType type, String templateKey, String receive, String code) {
				log.error("verify fallback", cause);
				// This void method can refuse a code only by throwing, because a normal return
				// reads as a passed check.
				throw new VerifyFailException();
			}
		};
	}
}
