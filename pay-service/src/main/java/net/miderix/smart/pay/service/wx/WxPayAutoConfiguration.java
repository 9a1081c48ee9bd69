/*
 * Registers the one WxPayService bean, built from the pay.wx settings that Spring binds into
 * WxPayProperties and passes in.
 */
package net.miderix.smart.pay.service.wx;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(WxPayProperties.class)
public class WxPayAutoConfiguration {

    /**
     * Spring supplies the bound properties as the method argument.
     */
    @Bean
    public WxPayService wxPayService(WxPayProperties wxPayProperties) {
        return new WxPayService(wxPayProperties);
    }
}
