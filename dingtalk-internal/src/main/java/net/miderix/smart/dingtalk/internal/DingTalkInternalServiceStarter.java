/*
 * Starts this service as a Spring Boot application and enables its service-discovery client,
 * passing the command-line arguments through to Spring.
 */
package net.miderix.smart.dingtalk.internal;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * 钉钉内部服务启动器
 *
 */
@SpringBootApplication
@EnableDiscoveryClient
public class DingTalkInternalServiceStarter {

	/**
	 * 启动方法
	 * 
	 * @param params
	 *            命令行参数
	 */
	public static void main(String[] params) {
		// Uses this class as the primary source, so its annotations set up auto-configuration and
		// scan for components from this package downward.
		SpringApplication.run(DingTalkInternalServiceStarter.class, params);
	}
}
