package net.miderix.smart.applicationmarket.service.autoconfigure;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * ApplicationMarket.
 *
 */
@Configurable
@ComponentScan(basePackages = "net.miderix.smart.applicationmarket.service")
@MapperScan(basePackages = "net.miderix.smart.applicationmarket.service.mapper")
public class ApplicationMarketServiceAutoconfigure {}
