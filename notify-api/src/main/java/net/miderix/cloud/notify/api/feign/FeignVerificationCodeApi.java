package net.miderix.cloud.notify.api.feign;

import net.miderix.cloud.notify.api.feign.factory.FeignVerificationCodeApiFallbackFactory;
import net.miderix.cloud.notify.core.api.VerificationCodeApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 验证码服务接口
 *
 */
@FeignClient(name = NotifyApiConstants.SERVICE_ID + "/inside/verificationCode", fallbackFactory = FeignVerificationCodeApiFallbackFactory.class)
public interface FeignVerificationCodeApi extends VerificationCodeApi {
}
