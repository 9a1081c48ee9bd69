package net.miderix.cloud.banner.provider.commons.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * commons端配置
 *
 */
@Configurable
@ComponentScan("net.miderix.cloud.banner.provider.commons.controller")
public class BannerCommonsProviderAutoconfigure {
}
