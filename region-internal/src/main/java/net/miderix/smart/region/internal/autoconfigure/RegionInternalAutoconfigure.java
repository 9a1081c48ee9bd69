package net.miderix.smart.region.internal.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * 区域内部服务配置.
 *
 */
@Configurable
@ComponentScan(value = { "net.miderix.smart.region.internal" })
public class RegionInternalAutoconfigure {

}
