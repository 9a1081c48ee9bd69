package net.miderix.smart.platform.user.auth.feign.autoconfig;

import net.miderix.smart.platform.user.auth.feign.FeignAuthApi;
import net.miderix.smart.platform.user.auth.feign.factory.FeignAuthApiFallbackFactory;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * auth feign 自动配置(失败处理需 feign.circuitbreaker.enabled=true)
 *
 */
@Configuration
@EnableFeignClients(clients = FeignAuthApi.class)
@Import(FeignAuthApiFallbackFactory.class)
public class FeignAuthAutoConfigure {

}
