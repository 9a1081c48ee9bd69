/*
 * Starts a non-web Spring client that reaches the notify services through three Feign APIs. It
 * sends an SMS and a mail built by request, then runs one verification code for a phone number
 * through send, get and verify. The code read back by get feeds the final verify, and the
 * wrong-code attempt runs between reading it and verifying it.
 */
package net.miderix.smart.examples.notify;

import java.util.List;
import java.util.Map;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.notify.api.MailSendApi;
import net.miderix.smart.notify.api.SmsSendApi;
import net.miderix.smart.notify.api.VerificationCodeApi;
import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.notify.core.request.SendRequest;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Calls the notify API (notify-api) through Feign, reaching notify-internal by simple discovery at
 * 127.0.0.1:8086: an SMS to two receivers, a mail, and a verification code sent, read, refused when
 * wrong and verified. Start NotifyInternalStarter first, with the SMS template {@code notice} and
 * the mail template {@code mail-notice} and their manufacturers in its tables (see README).
 */
@SpringBootApplication
public class NotifyApiExample {

	public static void main(String[] args) {
		// Excluding the data source and the three service auto-configurations lets the client
		// start without a database; the simple discovery entry maps notify-internal to the local
		// URI.
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(NotifyApiExample.class)
				.web(WebApplicationType.NONE)
				.properties("spring.application.name=notify-example",
						"spring.autoconfigure.exclude=org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration,"
								+ "net.miderix.smart.activity.service.autoconfigure.ActivityServiceAutoconfigure,"
								+ "net.miderix.smart.applicationmarket.service.autoconfigure.ApplicationMarketServiceAutoconfigure,"
								+ "net.miderix.smart.license.service.autoconfigure.LicenseServiceAutoconfigure",
						"spring.cloud.discovery.client.simple.instances.notify-internal[0].uri=http://127.0.0.1:8086")
				.run(args)) {
			context.getBean(SmsSendApi.class).send(request("notice", "13800000001", "13800000002"));
			System.out.println("SmsSendApi.send(notice) to 13800000001, 13800000002: done");
			context.getBean(MailSendApi.class).send(request("mail-notice", "someone@localhost"));
			System.out.println("MailSendApi.send(mail-notice) to someone@localhost: done");

			VerificationCodeApi codes = context.getBean(VerificationCodeApi.class);
			codes.send(TemplateType.SMS, "notice", "13800000003");
			// get reads the code just sent for the same type, template and receiver, so these
			// three arguments must match those given to send.
			String code = codes.get(TemplateType.SMS, "notice", "13800000003");
			System.out.println("VerificationCodeApi.get = " + code);
			try {
				codes.verify(TemplateType.SMS, "notice", "13800000003", "wrong");
			} catch (ApplicationException e) {
				System.out.println("VerificationCodeApi.verify(wrong) refused: " + e.getMessage());
			}
			// There is no catch here: if the right code is refused, the exception leaves main and
			// the passed line is not printed.
			codes.verify(TemplateType.SMS, "notice", "13800000003", code);
			System.out.println("VerificationCodeApi.verify(" + code + "): passed");
		}
	}

	/**
	 * List.of makes an unmodifiable receiver list and throws NullPointerException on a null
	 * receiver; the fixed params supply name and code for the template.
	 */
	private static SendRequest request(String templateKey, String... receives) {
		SendRequest request = new SendRequest();
		request.setTemplateKey(templateKey);
		request.setReceives(List.of(receives));
		request.setParams(Map.of("name", "张三", "code", "1234"));
		return request;
	}
}
