/*
 * Starts the Spring Boot application with discovery-client support enabled, using this class as
 * the configuration root.
 */
package net.miderix.smart.wx.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * 系统启动入口
 *
 */
@SpringBootApplication
@EnableDiscoveryClient
public class WxWebStarter {

	public static void main(String[] args) {
		SpringApplication.run(WxWebStarter.class, args);
	}

}
