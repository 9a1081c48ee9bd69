/*
 * Starts the pay web program as a Spring Boot application that also registers with service
 * discovery.
 */
package net.miderix.smart.pay.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * pay webserver
 *
 */
@SpringBootApplication
@EnableDiscoveryClient
public class PayWebStarter {

	public static void main(String[] args) {
		SpringApplication.run(PayWebStarter.class, args);
	}
}
