package net.miderix.smart.notify.api.feign.autoconfig;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * feign自动配置类
 */
@Configuration
@EnableFeignClients("net.miderix.smart.notify.api.feign")
@ComponentScan("net.miderix.smart.notify.api.feign.factory")
public class FeignAutoConfigure {

}
