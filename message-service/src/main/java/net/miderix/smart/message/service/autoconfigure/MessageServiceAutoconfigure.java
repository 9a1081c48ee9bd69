package net.miderix.smart.message.service.autoconfigure;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * 消息服务自动配置
 *
 */
@Configurable
@ComponentScan(basePackages = "net.miderix.smart.message.service")
@MapperScan(basePackages = "net.miderix.smart.message.service.mapper")
public class MessageServiceAutoconfigure {
}
