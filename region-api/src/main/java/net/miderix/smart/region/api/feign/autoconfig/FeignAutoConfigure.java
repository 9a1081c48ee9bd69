package net.miderix.smart.region.api.feign.autoconfig;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * Feign Auto configure
 *
 */
@Configuration
@EnableFeignClients("net.miderix.smart.region.api.feign")
public class FeignAutoConfigure {

}
