/*
 * End-to-end test of the web app on a random port, using MariaDB database wx_test and a local
 * WxServer on port 9104 serving app wxtest with 150 users and app wxempty with none. The four
 * tests share one instance and database and run in @Order sequence: sync fills wx_user, the admin
 * test tags and deletes u149, then sign-in, refresh and refusals run against the synced rows. Run
 * alone or reordered, they no longer see the counts they assert.
 */
package net.miderix.smart.wx.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.verify;

import com.alibaba.excel.EasyExcel;
import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.miderix.smart.platform.user.api.OperationLogApi;
import net.miderix.smart.stubs.wx.WxServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The WeChat program against the WeChat API stand-in (port 9104): 150 followers (more than one
 * info batch of 100, follower pages of 60), synced first, then managed; follower u000 signs in
 * with code-0.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT,
		properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/wx_test?createDatabaseIfNotExist=true")
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WxWebStarterTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Spied so the real bean still runs while the delete's operation-log call can be verified.
	 */
	@SpyBean
	private OperationLogApi operationLogApi;

	private HttpServer wxServer;

	@BeforeAll
	void setUp() throws Exception {
		List<Map<String, Object>> users = new ArrayList<>();
		for (int i = 0; i < 150; i++) {
			// Follower i gets openid u%03d (u000 to u149), nickname Ni and the single code code-i,
			// so code-0 signs in as u000.
			users.add(Map.of("openid", String.format("u%03d", i), "nickname", "N" + i, "codes", List.of("code-" + i)));
		}
		wxServer = WxServer.start(new WxServer(Map.of("pageSize", 60,
				"apps", List.of(Map.of("appid", "wxtest", "secret", "s", "users", users),
						Map.of("appid", "wxempty", "secret", "s")))), 9104);
		// Tables are emptied first so rows from earlier runs do not change the counts of 150 and
		// 149.
		for (String table : List.of("wx_app", "wx_user", "wx_user_tag", "wx_user_tag_mapping")) {
			jdbc.update("DELETE FROM " + table);
		}
		jdbc.update("INSERT INTO wx_app (appId, appName, appSecret) VALUES ('wxtest', 'Test', 's'), ('wxempty', 'Empty', 's')");
		// Tags 1, 2 and 3, named a, b and c, are the ones the admin test assigns.
		jdbc.update("INSERT INTO wx_user_tag (tagId, name) VALUES (1, 'a'), (2, 'b'), (3, 'c')");
	}

	@AfterAll
	void tearDown() {
		wxServer.stop(0);
	}

	@Test
	@Order(1)
	void syncStoresEveryFollowerAndEndsComplete() throws InterruptedException {
		JsonNode status = sync("wxtest");
		// complete must reach 150 and the table must hold all 150 followers, the last with
		// nickname N149.
		assertEquals("FREE", status.get("process").asText());
		assertEquals(150, status.get("complete").asInt());
		assertEquals(150, jdbc.queryForObject("SELECT COUNT(*) FROM wx_user WHERE appId = 'wxtest'", Integer.class));
		assertEquals("N149", jdbc.queryForObject("SELECT nickName FROM wx_user WHERE openId = 'u149'", String.class));
		// an app with no followers ends free too
		assertEquals("FREE", sync("wxempty").get("process").asText());
	}

	/**
	 * Starts a sync of the app and answers its status once it is free or failed (or after 30 s).
	 */
	private JsonNode sync(String appId) throws InterruptedException {
		// Polls every 100 ms up to 300 times, about 30 s, until process reads FREE or EXCEPTION;
		// on timeout the last status is returned and the caller's asserts fail.
		call(HttpMethod.POST, "/user/wx/mp/user/" + appId + "/userSync", null, 0);
		JsonNode status = null;
		for (int i = 0; i < 300 && (status == null || !status.get("process").asText().matches("FREE|EXCEPTION")); i++) {
			Thread.sleep(100);
			status = call(HttpMethod.GET, "/user/wx/mp/user/" + appId + "/userSync", null, 0).get("data");
		}
		return status;
	}

	@Test
	@Order(2)
	void adminListsCountsMapsTagsDeletesAndExports() {
		JsonNode page = call(HttpMethod.GET, "/user/wxUser?appId=wxtest&pageSize=20", null, 0).get("data");
		assertEquals(150, page.get("total").asInt());
		assertEquals(20, page.get("list").size());

		// Set then batch: u000 gets 1 and 2, the batch adds 2 and 3 to u000 and u001, so u000
		// reads [1,2,3] without a duplicate 2.
		call(HttpMethod.POST, "/user/wxUser/u000/setTags", Map.of("tagIds", List.of(1, 2)), 0);
		call(HttpMethod.POST, "/user/wxUser/batchSetTags", Map.of("openIds", List.of("u000", "u001"), "tagIds", List.of(2, 3)), 0);
		assertEquals("[1,2,3]", call(HttpMethod.GET, "/user/wxUser/u000", null, 0).at("/data/tagIds").toString());
		// setTags replaces: u000 goes back to [1] while u001 keeps 2 and 3.
		call(HttpMethod.POST, "/user/wxUser/u000/setTags", Map.of("tagIds", List.of(1)), 0);
		// The unknown openId nobody is left out, so the map has two keys; the tag at index 1 of
		// u001, from its tags 2 and 3, is named c.
		JsonNode map = call(HttpMethod.POST, "/user/wxUser/findMap", List.of("u000", "u001", "nobody"), 0).get("data");
		assertEquals(2, map.size());
		assertEquals("[1]", map.at("/u000/tagIds").toString());
		assertEquals("c", map.at("/u001/tags/1/name").asText());

		// Deleting u149 lowers the count to 149, later reads of it fail with 400, and the log is
		// written with platform user 1 from the X-User-Id header.
		call(HttpMethod.DELETE, "/user/wxUser/wxtest/u149", null, 0);
		assertEquals(149, call(HttpMethod.GET, "/user/wxUser/count?appId=wxtest", null, 0).get("data").asInt());
		assertEquals("微信用户无效", call(HttpMethod.GET, "/user/wxUser/u149", null, 400).get("message").asText());
		verify(operationLogApi).add(eq("删除用户"), eq(1L), eq("wxtest"), eq("u149"));

		byte[] excel = rest.exchange("/user/wxUser/exportExcel?appId=wxtest", HttpMethod.GET, request(null), byte[].class)
				.getBody();
		// Read without a head class, EasyExcel skips the header row and keys each row by column
		// index, so 149 data rows are expected.
		List<Map<Integer, String>> rows = EasyExcel.read(new ByteArrayInputStream(excel)).sheet().doReadSync();
		assertEquals(149, rows.size());
		assertTrue(rows.stream().anyMatch(row -> "u000".equals(row.get(0)) && "N0".equals(row.get(4))));
	}

	@Test
	@Order(3)
	void endUserLogsInWithACodeRefreshesAndReadsHimself() {
		// code-0 is u000's code in the server config.
		JsonNode login = call(HttpMethod.GET, "/wx/mp/controlPanel/wxtest/login/code-0", null, 0).get("data");
		assertEquals("u000", login.at("/user/openId").asText());

		HttpHeaders refresh = new HttpHeaders();
		// The full prefixed refresh token goes in the refreshToken header; the new access token it
		// yields then reads u000's profile.
		refresh.set("refreshToken", login.get("refreshToken").asText());
		JsonNode refreshed = rest.exchange("/wx/mp/controlPanel/wxtest/refreshToken", HttpMethod.GET,
				new HttpEntity<>(refresh), JsonNode.class).getBody().get("data");

		HttpHeaders access = new HttpHeaders();
		access.set(HttpHeaders.AUTHORIZATION, refreshed.get("accessToken").asText());
		JsonNode me = rest.exchange("/wx/mp/controlPanel", HttpMethod.GET, new HttpEntity<>(access), JsonNode.class)
				.getBody();
		assertEquals("N0", me.at("/data/nickName").asText());
		// Without an Authorization header the same endpoint answers 400.
		assertEquals("微信用户无效", call(HttpMethod.GET, "/wx/mp/controlPanel", null, 400).get("message").asText());
	}

	@Test
	@Order(4)
	void unknownAppUnknownCodeAndBadRefreshTokensAreRefused() {
		// Asked twice to show that the failed client build is not cached.
		for (int i = 0; i < 2; i++) {
			assertEquals("微信应用无效",
					call(HttpMethod.POST, "/user/wx/mp/user/nope/userSync", null, 400).get("message").asText());
		}
		assertEquals("微信应用无效", call(HttpMethod.GET, "/wx/mp/controlPanel/nope/login/code-0", null, 400)
				.get("message").asText());
		// An unknown code is refused by WeChat and its error code comes back as the response code.
		assertEquals(40029, call(HttpMethod.GET, "/wx/mp/controlPanel/wxtest/login/bad", null, 400).get("code").asInt());

		JsonNode login = call(HttpMethod.GET, "/wx/mp/controlPanel/wxtest/login/code-1", null, 0).get("data");
		// Strips "WX_USER_JWT " to get the bare access JWT for the wrong-key case.
		String accessJwt = login.get("accessToken").asText().substring("WX_USER_JWT ".length());
		String refreshToken = login.get("refreshToken").asText();
		// junk, an access token, no prefix, another app's path
		for (String token : List.of("wxtest WX_USER_JWT RT junk", "wxtest WX_USER_JWT RT " + accessJwt,
				"wxtest " + refreshToken.replace("RT ", ""), "other " + refreshToken)) {
			// Each entry is "app header": the text before the first space picks the app in the
			// path, the rest is the header. Cases: junk, an access JWT under the refresh prefix, a
			// refresh token lacking RT, and a valid one under app other.
			HttpHeaders headers = new HttpHeaders();
			headers.set("refreshToken", token.substring(token.indexOf(' ') + 1));
			var refused = rest.exchange("/wx/mp/controlPanel/" + token.substring(0, token.indexOf(' ')) + "/refreshToken",
					HttpMethod.GET, new HttpEntity<>(headers), JsonNode.class);
			assertEquals(400, refused.getStatusCodeValue());
			assertEquals("刷新令牌不正确", refused.getBody().get("message").asText());
		}
	}

	/**
	 * The reply of a signed-in platform user's request, which must answer the status (0: 200).
	 */
	private JsonNode call(HttpMethod method, String path, Object body, int status) {
		// On a status mismatch the assertion message shows the path and the reply body.
		var response = rest.exchange(path, method, request(body), JsonNode.class);
		assertEquals(status == 0 ? 200 : status, response.getStatusCodeValue(), () -> path + " " + response.getBody());
		return response.getBody();
	}

	private static HttpEntity<Object> request(Object body) {
		HttpHeaders headers = new HttpHeaders();
		// Every call acts as platform user 1; the delete test verifies the log entry with 1L.
		headers.set("X-User-Id", "1");
		return new HttpEntity<>(body, headers);
	}
}
