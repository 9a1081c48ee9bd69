// Stand-in for the platform's user / sign-in service (stubs/user-service): not the real service.
package net.miderix.smart.platform.user.stub;

import net.miderix.smart.platform.user.api.OauthApi;
import net.miderix.smart.platform.user.api.OperationLogApi;
import net.miderix.smart.platform.user.api.UserApi;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * STAND-IN for the platform's user / sign-in service (not the real service): supplies
 * {@link UserApi}, {@link OauthApi} and {@link OperationLogApi} to the program that has it on its
 * classpath.
 */
@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties(UserServiceProperties.class)
public class UserServiceStubAutoconfigure {

	@Bean
	@ConditionalOnMissingBean({ UserApi.class, OauthApi.class })
	public MemoryUserService memoryUserService(UserServiceProperties properties) {
		return new MemoryUserService(properties);
	}

	@Bean
	@ConditionalOnMissingBean(OperationLogApi.class)
	public MemoryOperationLog memoryOperationLog() {
		return new MemoryOperationLog();
	}
}
