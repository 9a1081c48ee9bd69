/*
 * Starts the region internal service as a Spring Boot application with Spring Cloud discovery
 * client support enabled.
 */
package net.miderix.smart.region.internal;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * 区域内部服务启动类.
 *
 */
@SpringBootApplication
@EnableDiscoveryClient
public class RegionInternalServiceStarter {

    /**
     * 启动方法.
     *
     * @param args
     *            命令行参数.
     */
    public static void main(String[] args) {
        // Passing this class as the primary source makes component scanning start from its
        // package.
        SpringApplication.run(RegionInternalServiceStarter.class, args);
    }

}
