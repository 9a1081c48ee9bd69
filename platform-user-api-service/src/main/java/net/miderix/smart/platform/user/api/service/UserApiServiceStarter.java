/*
 * Starts the user back-end API service as a Spring Boot application with service discovery
 * enabled.
 */
package net.miderix.smart.platform.user.api.service;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * 用户后台api服务启动器
 * 
 *
 */
@SpringBootApplication
@EnableDiscoveryClient
public class UserApiServiceStarter {

	public static void main(String[] args) {
		// Using this class as the source makes Spring scan this package and its subpackages.
		SpringApplication.run(UserApiServiceStarter.class, args);
	}

}
