package net.miderix.smart.banner.web.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * 自动配置注册
 *
 */
@Configurable
@ComponentScan("net.miderix.smart.banner.web")
public class BannerWebAutoconfigure {

}
