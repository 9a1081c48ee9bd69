package net.miderix.smart.activity.service.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

import org.mybatis.spring.annotation.MapperScan;

/**
 * service自动配置
 *
 */
@Configurable
@ComponentScan("net.miderix.smart.activity.service")
@MapperScan("net.miderix.smart.activity.service.mapper")
public class ActivityServiceAutoconfigure {

}
