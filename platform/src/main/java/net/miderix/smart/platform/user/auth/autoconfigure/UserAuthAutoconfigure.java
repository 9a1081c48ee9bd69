/*
 * Registers UserContextInterceptor for all request paths in servlet web applications. It passes a
 * UserApi provider rather than a bean, so registration works even before a UserApi exists, and
 * resolution waits until a permission check needs one.
 */
package net.miderix.smart.platform.user.auth.autoconfigure;

import net.miderix.smart.platform.user.api.UserApi;
import net.miderix.smart.platform.user.auth.UserContextInterceptor;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 平台用户上下文与权限验证自动配置
 *
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
public class UserAuthAutoconfigure implements WebMvcConfigurer {

	/**
	 * Filled by Spring through setUserApi and handed unchanged to the interceptor as a provider.
	 */
	private ObjectProvider<UserApi> userApi;

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(new UserContextInterceptor(userApi));
	}

	@Autowired
	public void setUserApi(ObjectProvider<UserApi> userApi) {
		this.userApi = userApi;
	}
}
