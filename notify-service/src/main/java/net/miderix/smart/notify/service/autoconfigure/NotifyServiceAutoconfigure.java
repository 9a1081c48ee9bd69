package net.miderix.smart.notify.service.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

import org.mybatis.spring.annotation.MapperScan;

/**
 * 推送服务自动配置
 */
@Configurable
@ComponentScan("net.miderix.smart.notify.service")
@MapperScan("net.miderix.smart.notify.service.mapper")
public class NotifyServiceAutoconfigure {

}
