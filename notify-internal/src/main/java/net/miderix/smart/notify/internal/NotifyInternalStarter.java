/*
 * Starts the internal notification service as a Spring Boot application with a discovery client
 * enabled.
 */
package net.miderix.smart.notify.internal;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * 通知服务内部接口Starter.
 *
 */
@SpringBootApplication
@EnableDiscoveryClient
public class NotifyInternalStarter {

    /**
     * 程序入口
     *
     * @param args
     *            启动参数
     */
    public static void main(final String[] args) {
        // Using this class as the primary source makes component scanning begin at its package;
        // args become command-line property overrides.
        SpringApplication.run(NotifyInternalStarter.class, args);
    }

}
