package net.miderix.smart.platform.user.api.service.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * 用户后台api自动配置
 * 
 *
 */
@Configurable
@ComponentScan({ "net.miderix.smart.platform.user.api.service" })
public class UserApiServiceAutoconfigure {
}
