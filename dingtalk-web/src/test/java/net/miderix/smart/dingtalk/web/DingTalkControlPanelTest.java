/*
 * Tests the control panel for app dingapp1. Binding checks the password and the third-party id,
 * and a successful bind answers with a login that carries an access token and the binding. Bind
 * status and unbind act on the user named in the X-User-Id header. The single test runs in a fixed
 * order and leaves user 1 unbound at the end.
 */
package net.miderix.smart.dingtalk.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Bind, bind status and unbind of a DingTalk account for users of the user-service stand-in.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT,
		properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/dingtalk_test?createDatabaseIfNotExist=true")
class DingTalkControlPanelTest {

	/**
	 * The path segment after controlPanel is the app key.
	 */
	private static final String BASE = "/dingTalk/controlPanel/dingapp1/";

	@Autowired
	private TestRestTemplate rest;

	@Test
	@SuppressWarnings("unchecked")
	void bindChecksThePasswordThenBindStatusAndUnbindFollowTheBinding() {
		assertEquals("密码错误", refused(bind("manager001", "zhangsan", "wrong")));
		// A blank third-party id is refused, just like a wrong password.
		assertEquals("第三方ID不正确", refused(bind(" ", "zhangsan", "zhangsan123")));

		ResponseEntity<Map> bound = bind("manager001", "zhangsan", "zhangsan123");
		assertEquals(HttpStatus.OK, bound.getStatusCode());
		Map<String, Object> login = (Map<String, Object>) bound.getBody().get("data");
		assertNotNull(login.get("accessToken"));
		// Small JSON numbers come back as Integer, so userId is compared with 1, not 1L. The type
		// is the prefix DING_TALK, an underscore and the app key.
		assertEquals(Map.of("userId", 1, "type", "DING_TALK_dingapp1", "thirdPartyId", "manager001"),
				login.get("thirdParty"));
		// The same DingTalk id cannot be bound to a second user.
		assertEquals("用户已绑定", refused(bind("manager001", "lisi", "lisi123")));

		assertEquals(true, as(1L, HttpMethod.GET, "bindStatus").get("data"));
		assertEquals(false, as(2L, HttpMethod.GET, "bindStatus").get("data"));
		as(1L, HttpMethod.POST, "unbind");
		assertEquals(false, as(1L, HttpMethod.GET, "bindStatus").get("data"));
	}

	private ResponseEntity<Map> bind(String thirdPartyId, String username, String password) {
		return rest.postForEntity(BASE + "bind",
				Map.of("thirdPartyId", thirdPartyId, "username", username, "password", password), Map.class);
	}

	/**
	 * Asserts the 400 status and returns the message from the body.
	 */
	private static Object refused(ResponseEntity<Map> response) {
		assertEquals(HttpStatus.BAD_REQUEST, response.getStatusCode());
		return response.getBody().get("message");
	}

	private Map<?, ?> as(Long userId, HttpMethod method, String path) {
		HttpHeaders headers = new HttpHeaders();
		// The caller's user id travels only in this header.
		headers.set("X-User-Id", userId.toString());
		ResponseEntity<Map> response = rest.exchange(BASE + path, method, new HttpEntity<>(headers), Map.class);
		assertEquals(HttpStatus.OK, response.getStatusCode());
		return response.getBody();
	}
}
