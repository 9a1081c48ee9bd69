package net.miderix.smart.dingtalk.internal.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * Spring自动配置
 * 
 *
 */
@Configurable
@ComponentScan("net.miderix.smart.dingtalk.internal")
public class DingTalkInternalAutoconfigure {

}
