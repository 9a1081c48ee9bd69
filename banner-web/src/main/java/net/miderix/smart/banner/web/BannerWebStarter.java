/*
 * Starts the banner web server as a Spring Boot application and registers it with the discovery
 * client configured for the environment.
 */
package net.miderix.smart.banner.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * banner webserver
 *
 */
@SpringBootApplication
@EnableDiscoveryClient
public class BannerWebStarter {

	public static void main(String[] args) {
		SpringApplication.run(BannerWebStarter.class, args);
	}

}
