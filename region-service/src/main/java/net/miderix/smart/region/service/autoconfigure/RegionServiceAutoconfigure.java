package net.miderix.smart.region.service.autoconfigure;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * 区域服务配置.
 */
@Configurable
@ComponentScan("net.miderix.smart.region.service")
@MapperScan("net.miderix.smart.region.service.mapper")
public class RegionServiceAutoconfigure {
}
