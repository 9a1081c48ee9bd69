/*
 * Boots the upload web service as a Spring Boot application and registers it with the configured
 * discovery client so other services can find it.
 */
package net.miderix.smart.uploader.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * 上传中心微服务启动器
 *
 */
@SpringBootApplication
@EnableDiscoveryClient
public class UploaderWebStarter {

    /**
     * 启动主函数
     * 
     * @param args
     *            启动参数
     */
    public static void main(String[] args) {
        SpringApplication.run(UploaderWebStarter.class, args);
    }
}
