package net.miderix.smart.dingtalk.api.feign.autoconfig;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * Feign Auto configure
 *
 */
@Configuration
@EnableFeignClients("net.miderix.smart.dingtalk.api.feign")
public class FeignAutoConfigure {

}
