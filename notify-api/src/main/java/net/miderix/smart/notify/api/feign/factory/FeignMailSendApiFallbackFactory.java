/*
 * Feign fallback for the mail client: after a failed call, the fallback logs the template key with
 * the cause and returns normally, so the caller sees no error.
 */
package net.miderix.smart.notify.api.feign.factory;

import net.miderix.smart.notify.api.feign.FeignMailSendApi;
import net.miderix.smart.notify.core.request.SendRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.stereotype.Component;

/**
 * 远程邮件发送回调工厂: a failed send is logged and dropped.
 */
@Component
public class FeignMailSendApiFallbackFactory implements FallbackFactory<FeignMailSendApi> {

	private static final Logger log = LoggerFactory.getLogger(FeignMailSendApiFallbackFactory.class);

	@Override
	public FeignMailSendApi create(Throwable cause) {
		// SLF4J logs the trailing Throwable with its stack trace, after filling the one
		// placeholder.
		return (SendRequest request) -> log.error("send fallback, templateKey {}", request.getTemplateKey(), cause);
	}
}
