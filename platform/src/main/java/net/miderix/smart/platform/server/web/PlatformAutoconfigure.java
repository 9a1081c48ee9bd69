/*
 * Registers the beans every service shares. These are a Feign decoder chain that unwraps Result
 * replies, and an error decoder built on the application's ObjectMapper. They also cover MyBatis
 * column naming, the shared type handlers package, and the PageHelper interceptor that selectPage
 * depends on. It also imports ResultResponseAdvice.
 */
package net.miderix.smart.platform.server.web;

import com.baomidou.mybatisplus.autoconfigure.ConfigurationCustomizer;
import com.baomidou.mybatisplus.autoconfigure.MybatisPlusPropertiesCustomizer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.pagehelper.PageInterceptor;

import feign.codec.Decoder;
import feign.codec.ErrorDecoder;
import feign.optionals.OptionalDecoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.HttpMessageConverterCustomizer;
import org.springframework.cloud.openfeign.support.ResponseEntityDecoder;
import org.springframework.cloud.openfeign.support.SpringDecoder;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * The platform's web conventions, Feign decoding and MyBatis settings for every program.
 *
 */
@Configuration(proxyBeanMethods = false)
@Import(ResultResponseAdvice.class)
public class PlatformAutoconfigure {

	/**
	 * Type handlers of the column types that the parts define.
	 */
	public static final String TYPE_HANDLERS_PACKAGE = "net.miderix.spring.mybatis.typehandlers";

	@Bean
	public Decoder feignDecoder(ObjectFactory<HttpMessageConverters> messageConverters,
			ObjectProvider<HttpMessageConverterCustomizer> customizers) {
		// The order matters: OptionalDecoder unwraps Optional returns and ResponseEntityDecoder
		// handles ResponseEntity. ResultFeignDecoder sits just above SpringDecoder, so it sees the
		// plain return type and asks for a Result of that type.
		return new OptionalDecoder(new ResponseEntityDecoder(
				new ResultFeignDecoder(new SpringDecoder(messageConverters, customizers))));
	}

	@Bean
	public ErrorDecoder feignErrorDecoder(ObjectMapper objectMapper) {
		return new ResultFeignErrorDecoder(objectMapper);
	}

	/**
	 * Columns are named as the properties (camelCase).
	 */
	@Bean
	public ConfigurationCustomizer platformMybatisConfigurationCustomizer() {
		// Set to false so column names equal property names, matching the backquoted field names
		// that SearchParamsQueryWrapper builds.
		return configuration -> configuration.setMapUnderscoreToCamelCase(false);
	}

	@Bean
	public MybatisPlusPropertiesCustomizer platformMybatisPlusPropertiesCustomizer() {
		return properties -> properties.setTypeHandlersPackage(TYPE_HANDLERS_PACKAGE);
	}

	@Bean
	public PageInterceptor pageInterceptor() {
		// Without this interceptor, PageMethod.startPage would not paginate and page totals would
		// not be filled in.
		return new PageInterceptor();
	}
}
