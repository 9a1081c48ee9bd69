package net.miderix.smart.qcloud.im.autoconfigure;

import org.springframework.context.annotation.Configuration;

/**
 * IM自动配置: imported by {@link EnableIM}; the IM parts hold no beans yet.
 */
@Configuration
public class ImAutoconfigure {
}
