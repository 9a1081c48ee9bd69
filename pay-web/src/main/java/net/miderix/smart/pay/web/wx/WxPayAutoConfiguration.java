/*
 * Registers WxPayProperties for binding under the pay.wx prefix and exposes a WxPayService bean
 * built from that bound instance.
 */
package net.miderix.smart.pay.web.wx;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 微信支付自动配置
 *
 */
@Configuration
@EnableConfigurationProperties(WxPayProperties.class)
public class WxPayAutoConfiguration {

	/**
	 * 微信支付服务
	 *
	 * @param configs
	 *            配置数据
	 * @return 微信支付服务
	 */
	@Bean
	public WxPayService wxPayService(WxPayProperties configs) {
		// Spring supplies the bound properties object as this method's argument.
		return new WxPayService(configs);
	}
}
