/*
 * Runs user-api on a random port and calls it through FeignAuthApi from a second, non-web Spring
 * context built for each check. The client context finds user-api through a simple discovery entry
 * for the given port. Pointing it at port 1, where nothing answers, makes the call fail and leaves
 * the outcome to the fallback.
 */
package net.miderix.smart.platform.user.auth.feign;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;

import io.github.resilience4j.timelimiter.TimeLimiterConfig;
import net.miderix.smart.platform.user.api.service.UserApiServiceStarter;
import net.miderix.smart.platform.user.api.service.autoconfigure.UserApiServiceAutoconfigure;
import net.miderix.smart.platform.user.stub.UserServiceStubAutoconfigure;
import net.miderix.smart.user.core.entity.PermissionCheckRequest;
import net.miderix.smart.user.core.entity.PermissionCheckResponse;
import net.miderix.web.result.Result;

import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.cloud.circuitbreaker.resilience4j.Resilience4JCircuitBreakerFactory;
import org.springframework.cloud.circuitbreaker.resilience4j.Resilience4JConfigBuilder;
import org.springframework.cloud.client.circuitbreaker.Customizer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * FeignAuthApi, from a context of its own, against the user-api program: accept for a user who
 * holds the key, deny for one who lacks it, and deny when user-api can't be reached.
 */
@SpringBootTest(classes = UserApiServiceStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FeignAuthApiTest {

	/**
	 * Leaves out the data source, the user service stub and user-api's own configuration, so the
	 * client context holds the Feign client and its support.
	 */
	@Configuration
	@EnableAutoConfiguration(exclude = { DataSourceAutoConfiguration.class, UserServiceStubAutoconfigure.class,
			UserApiServiceAutoconfigure.class })
	static class Client {

		/** the default 1 s limit is too short for a cold test machine */
		@Bean
		Customizer<Resilience4JCircuitBreakerFactory> slowMachine() {
			// Raises every circuit breaker's time limit to 30 seconds.
			return factory -> factory.configureDefault(id -> new Resilience4JConfigBuilder(id)
					.timeLimiterConfig(TimeLimiterConfig.custom().timeoutDuration(Duration.ofSeconds(30)).build()).build());
		}
	}

	@LocalServerPort
	private int port;

	private static boolean accept(ConfigurableApplicationContext client, long userId) {
		PermissionCheckRequest request = new PermissionCheckRequest();
		request.setUserId(userId);
		request.setPermissions(List.of("ARTICLE_ARTICLE_AUDIT"));
		Result<PermissionCheckResponse> result = client.getBean(FeignAuthApi.class).permissionCheck(request);
		// True only when the call succeeded and user-api accepted; any failure counts as not
		// accepted.
		return result.isSuccess() && result.getData().isAccept();
	}

	private static ConfigurableApplicationContext client(int port) {
		// feign.circuitbreaker.enabled turns on the fallback factory that FeignAuthAutoConfigure
		// imports, and the message basename points at the platform messages.
		return new SpringApplicationBuilder(Client.class).web(WebApplicationType.NONE)
				.properties("spring.cloud.discovery.client.simple.instances.user-api[0].uri=http://127.0.0.1:" + port,
						"feign.circuitbreaker.enabled=true", "spring.messages.basename=messages/platform")
				.run();
	}

	@Test
	void permissionCheck() {
		// Try-with-resources closes each client context before the next one starts.
		try (ConfigurableApplicationContext client = client(port)) {
			assertTrue(accept(client, 1));
			assertFalse(accept(client, 2));
		}
		try (ConfigurableApplicationContext client = client(1)) {
			// With user-api unreachable, even user 1, who holds the key, is not accepted.
			assertFalse(accept(client, 1));
		}
	}
}
