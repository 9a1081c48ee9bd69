/*
 * Starts a non-web Spring client that calls the DingTalk services through DingTalkAppApi and
 * DingTalkClientApi and prints every answer as JSON. The first two arguments pick the user id and
 * the login code, and fall back to staff002 and code002. Enabled apps are listed once. Then, for
 * each enabled app, it calls for the app details, the access token and the user lookups by id,
 * union id, mobile and login code in turn. The union id and the mobile come from the user record
 * just fetched.
 */
package net.miderix.smart.examples.dingtalk;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import net.miderix.smart.dingtalk.api.DingTalkAppApi;
import net.miderix.smart.dingtalk.api.DingTalkClientApi;
import net.miderix.smart.dingtalk.core.domain.DingTalkAppDTO;
import net.miderix.smart.dingtalk.core.searchparams.DingTalkAppSearchParams;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Prints what the DingTalk API (dingtalk-api) answers through Feign, reaching dingtalk-internal by simple
 * discovery at 127.0.0.1:8088 (start DingTalkInternalServiceStarter and the DingTalk stand-in first,
 * with apps in its table). Arguments: a DingTalk user id and a login code of that user (default
 * staff002 and code002, from the stand-in's bundled data).
 */
@SpringBootApplication
public class DingTalkApiExample {

	/**
	 * Own mapper rather than a context bean: JavaTimeModule lets java.time values serialise, and
	 * turning off timestamps writes them as ISO-8601 text.
	 */
	private static final ObjectMapper JSON = new ObjectMapper().registerModule(new JavaTimeModule())
			.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

	public static void main(String[] args) throws Exception {
		String userId = args.length > 0 ? args[0] : "staff002";
		String code = args.length > 1 ? args[1] : "code002";
		// The data source and the three service auto-configurations are excluded so the client
		// starts without a database. The simple discovery entry maps the name dingtalk-internal to
		// the local URI. run() gets no arguments, since args only feed userId and code.
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(DingTalkApiExample.class)
				.web(WebApplicationType.NONE)
				.properties("spring.application.name=dingtalk-example",
						"spring.autoconfigure.exclude=org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration,"
								+ "net.miderix.smart.activity.service.autoconfigure.ActivityServiceAutoconfigure,"
								+ "net.miderix.smart.applicationmarket.service.autoconfigure.ApplicationMarketServiceAutoconfigure,"
								+ "net.miderix.smart.license.service.autoconfigure.LicenseServiceAutoconfigure",
						"spring.cloud.discovery.client.simple.instances.dingtalk-internal[0].uri=http://127.0.0.1:8088")
				.run()) {
			DingTalkAppApi appApi = context.getBean(DingTalkAppApi.class);
			DingTalkClientApi clientApi = context.getBean(DingTalkClientApi.class);
			DingTalkAppSearchParams enabled = new DingTalkAppSearchParams();
			enabled.setEnabled(true);
			print("DingTalkAppApi.findList(enabled)", appApi.findList(enabled));
			// Loops over findAll with the same enabled filter; if no app is enabled, nothing past
			// the findList line is printed.
			for (DingTalkAppDTO app : appApi.findAll(enabled)) {
				String appKey = app.getAppKey();
				print("DingTalkAppApi.findOne(" + appKey + ")", appApi.findOne(appKey));
				print("DingTalkClientApi.getAccessToken(" + appKey + ")", clientApi.getAccessToken(appKey));
				print("DingTalkClientApi.getUser(" + userId + ")", clientApi.getUser(appKey, userId));
				// getUser is called again for each lookup, so each of these lines makes a separate
				// remote call for the same user.
				String unionId = clientApi.getUser(appKey, userId).getUnionId();
				print("DingTalkClientApi.getUserIdByUnionId(" + unionId + ")", clientApi.getUserIdByUnionId(appKey, unionId));
				String mobile = clientApi.getUser(appKey, userId).getMobile();
				print("DingTalkClientApi.getUserIdByMobile(" + mobile + ")", clientApi.getUserIdByMobile(appKey, mobile));
				print("DingTalkClientApi.getDingTalkUserInfo(" + code + ")", clientApi.getDingTalkUserInfo(appKey, code));
				print("DingTalkClientApi.getDingTalkUserInfoByCode(" + code + ")",
						clientApi.getDingTalkUserInfoByCode(appKey, code));
			}
		}
	}

	private static void print(String call, Object answer) throws Exception {
		System.out.println(call + " = " + JSON.writeValueAsString(answer));
	}
}
