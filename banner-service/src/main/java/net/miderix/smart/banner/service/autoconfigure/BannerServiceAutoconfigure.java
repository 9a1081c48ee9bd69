package net.miderix.smart.banner.service.autoconfigure;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * banner服务自动配置
 *
 */
@Configurable
@ComponentScan("net.miderix.smart.banner.service.service")
@MapperScan("net.miderix.smart.banner.service.mapper")
public class BannerServiceAutoconfigure {

}
