package net.miderix.smart.license.service.autoconfigure;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 许可证平台服务自动装配
 *
 */
@EnableScheduling
@Configurable
@ComponentScan("net.miderix.smart.license.service")
@MapperScan("net.miderix.smart.license.service.mapper")
public class LicenseServiceAutoconfigure {

}
