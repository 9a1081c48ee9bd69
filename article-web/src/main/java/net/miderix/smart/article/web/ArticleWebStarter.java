/*
 * Spring Boot entry point for the article web server, which also registers with service discovery.
 */
package net.miderix.smart.article.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * article webserver
 *
 */
@SpringBootApplication
@EnableDiscoveryClient
public class ArticleWebStarter {

	public static void main(String[] args) {
		SpringApplication.run(ArticleWebStarter.class, args);
	}

}
