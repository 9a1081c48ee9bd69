/*
 * Launches the DingTalk web module as a Spring Boot application that registers itself through the
 * discovery client.
 */
package net.miderix.smart.dingtalk.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

@SpringBootApplication
@EnableDiscoveryClient
public class DingTalkWebStarter {

	public static void main(String[] args) {
		SpringApplication.run(DingTalkWebStarter.class, args);
	}

}
