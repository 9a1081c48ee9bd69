package net.miderix.smart.pay.service.autoconfigure;

import net.miderix.smart.pay.service.properties.PayProperties;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 支付服务自动配置
 *
 */
@Configuration
@EnableConfigurationProperties({ PayProperties.class })
@EnableScheduling
@ComponentScan(basePackages = { "net.miderix.smart.pay.service" })
@MapperScan("net.miderix.smart.pay.service.mapper")
public class PayServiceAutoconfigure {

}
