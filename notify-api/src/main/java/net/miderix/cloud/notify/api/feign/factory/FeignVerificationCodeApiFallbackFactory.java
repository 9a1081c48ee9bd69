package net.miderix.cloud.notify.api.feign.factory;

import net.miderix.cloud.api.core.feign.AbstractFallbackFactory;
import net.miderix.cloud.notify.api.feign.FeignVerificationCodeApi;

import org.springframework.stereotype.Component;

/**
 * 验证码服务接口回调工厂
 */
@Component
public class FeignVerificationCodeApiFallbackFactory extends AbstractFallbackFactory<FeignVerificationCodeApi> {

}
