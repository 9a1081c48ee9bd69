package net.miderix.smart.dingtalk.service.autoconfigure;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * 钉钉配置信息
 *
 */
@Configurable
@ComponentScan("net.miderix.smart.dingtalk.service")
@MapperScan("net.miderix.smart.dingtalk.service.mapper")
public class DingTalkServiceAutoconfigure {
}
