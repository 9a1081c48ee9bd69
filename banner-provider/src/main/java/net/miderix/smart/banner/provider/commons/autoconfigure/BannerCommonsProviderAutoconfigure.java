package net.miderix.smart.banner.provider.commons.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * banner provider自动配置入口
 */
@Configurable
@ComponentScan("net.miderix.smart.banner.provider.commons.controller")
public class BannerCommonsProviderAutoconfigure {
}
