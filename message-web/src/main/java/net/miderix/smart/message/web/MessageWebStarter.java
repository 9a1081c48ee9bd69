/*
 * Boots the message web service as a Spring Boot application and registers it with the service
 * discovery client.
 */
package net.miderix.smart.message.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

@SpringBootApplication
@EnableDiscoveryClient
public class MessageWebStarter {

    public static void main(final String[] args) {
        // Starts the Spring context from this class, so scanning begins at its package.
        SpringApplication.run(MessageWebStarter.class, args);
    }
}
