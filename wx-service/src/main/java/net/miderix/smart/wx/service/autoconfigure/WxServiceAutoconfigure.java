package net.miderix.smart.wx.service.autoconfigure;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * 微信服务配置
 *
 */
@Configurable
@ComponentScan({ "net.miderix.smart.wx.service", "net.miderix.smart.wx.auth" })
@MapperScan("net.miderix.smart.wx.service.mapper")
public class WxServiceAutoconfigure {
}
