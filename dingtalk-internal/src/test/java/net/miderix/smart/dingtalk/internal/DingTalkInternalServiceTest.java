/*
 * Runs the whole application on its defined port and reaches it through the DingTalkAppApi and
 * DingTalkClientApi beans, which call it through Feign over HTTP. The DingTalk calls go to a local
 * HTTP server built from JSON data. Before every test, apps() rebuilds the app table and clears
 * the per-app client state and the Redis access tokens, so each test starts from the same three
 * apps. The third test checks that DingTalkClientManagerService reuses one client per app until
 * the app is changed or deleted.
 */
package net.miderix.smart.dingtalk.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.util.List;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.sdk.dingtalk.client.DingTalkClient;
import net.miderix.smart.dingtalk.api.DingTalkAppApi;
import net.miderix.smart.dingtalk.api.DingTalkClientApi;
import net.miderix.smart.dingtalk.core.enums.DingTalkAppType;
import net.miderix.smart.dingtalk.core.exception.DingTalkAppInvalidException;
import net.miderix.smart.dingtalk.core.searchparams.DingTalkAppSearchParams;
import net.miderix.smart.dingtalk.service.entity.DingTalkApp;
import net.miderix.smart.dingtalk.service.handler.AfterDingTalkAppDeleteHandler;
import net.miderix.smart.dingtalk.service.service.DingTalkAppService;
import net.miderix.smart.dingtalk.service.service.DingTalkClientManagerService;
import net.miderix.smart.stubs.dingtalk.DingTalkServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The app lookups and DingTalk calls through the DingTalk API (Feign) against the running program
 * and the DingTalk stand-in, and the client cache of the app service.
 */
@SpringBootTest(webEnvironment = WebEnvironment.DEFINED_PORT, properties = {
		"spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/dingtalk_test?createDatabaseIfNotExist=true",
		"spring.cloud.discovery.client.simple.instances.dingtalk-internal[0].uri=http://127.0.0.1:8088" })
class DingTalkInternalServiceTest {

	// Keys of the three apps that apps() inserts, and the same list drives the cleanup.
	private static final List<String> APP_KEYS = List.of("dingapp1", "dingapp2", "dingapp3");

	// Local HTTP server on port 9103, shared by all tests and stopped once in stopDingTalk.
	private static HttpServer dingTalk;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private StringRedisTemplate redis;

	@Autowired
	private DingTalkAppApi appApi;

	@Autowired
	private DingTalkClientApi clientApi;

	@Autowired
	private DingTalkAppService appService;

	@Autowired
	private DingTalkClientManagerService clientManager;

	@Autowired
	private AfterDingTalkAppDeleteHandler cache;

	@BeforeAll
	static void startDingTalk() throws Exception {
		// Started once before all tests and served from the JSON resource for the whole class.
		dingTalk = DingTalkServer.start(
				new DingTalkServer(DingTalkServer.class.getResourceAsStream("/dingtalk-data.json")), 9103);
	}

	@AfterAll
	static void stopDingTalk() {
		dingTalk.stop(0);
	}

	@BeforeEach
	void apps() {
		jdbc.update("DELETE FROM dingtalk_app");
		// A positional insert, so it depends on the table's column order: key, corp 'corp1',
		// secret, name, type, enabled flag, empty remark, a last parameter from 1 to 3, then both
		// timestamps.
		String insert = "INSERT INTO dingtalk_app VALUES (?, 'corp1', ?, ?, ?, ?, '', ?, NOW(), NOW())";
		jdbc.update(insert, "dingapp1", "secret1", "内部应用", "INTERNAL", true, 1);
		jdbc.update(insert, "dingapp2", "secret2", "扫码应用", "MOBILE", true, 2);
		// dingapp3 is disabled, which the lookup and error tests rely on.
		jdbc.update(insert, "dingapp3", "secret3", "停用应用", "INTERNAL", false, 3);
		// Clears per-app state kept outside the table, namely the handler call for each key and
		// its Redis access token, so no test sees state left by another.
		APP_KEYS.forEach(key -> {
			cache.afterDingTalkAppDeleteHandler(key);
			redis.delete("dingtalk:access_token:" + key);
		});
	}

	@Test
	void appLookupsAndDingTalkCallsAnswerFromTheStandIn() {
		assertEquals("扫码应用", appApi.findOne("dingapp2").getAppName());
		DingTalkAppSearchParams params = new DingTalkAppSearchParams();
		params.setEnabled(true);
		params.setPageSize(1);
		// Two apps are enabled, so with pageSize 1 the total is 2 and the single item is dingapp1.
		assertEquals(2, appApi.findList(params).getTotal());
		assertEquals("dingapp1", appApi.findList(params).getList().iterator().next().getAppKey());
		params.setAppNameLike("停用");
		// Clearing enabled lets the disabled dingapp3 match the name filter.
		params.setEnabled(null);
		assertEquals("dingapp3", appApi.findAll(params).get(0).getAppKey());

		String token = clientApi.getAccessToken("dingapp1");
		// The second call gets the same token, and it is also stored in Redis under
		// dingtalk:access_token plus the app key.
		assertEquals(token, clientApi.getAccessToken("dingapp1"));
		assertEquals(token, redis.opsForValue().get("dingtalk:access_token:dingapp1"));
		assertEquals("manager001", clientApi.getDingTalkUserInfo("dingapp1", "code001").getUserId());
		assertEquals("union002", clientApi.getDingTalkUserInfoByCode("dingapp2", "code002").getUnionId());
		assertEquals("staff002", clientApi.getUserIdByUnionId("dingapp1", "union002").getUserId());
		assertEquals("manager001", clientApi.getUserIdByMobile("dingapp1", "13800000001"));
		assertEquals("13800000002", clientApi.getUser("dingapp1", "staff002").getMobile());
		// a token the stand-in does not know is fetched again
		redis.opsForValue().set("dingtalk:access_token:dingapp1", "stale");
		assertEquals("李四", clientApi.getUser("dingapp1", "staff002").getName());
	}

	@Test
	void unknownOrDisabledAppsAndDingTalkErrorsAnswerTheirMessage() {
		String invalid = "钉钉应用不存在或未启用";
		// Unknown and disabled apps both come back as ApplicationException with
		// DingTalkAppInvalidException's message.
		assertEquals(invalid, assertThrows(ApplicationException.class, () -> appApi.findOne("nope")).getMessage());
		assertEquals(invalid,
				assertThrows(ApplicationException.class, () -> clientApi.getAccessToken("dingapp3")).getMessage());
		assertEquals(invalid,
				assertThrows(ApplicationException.class, () -> clientApi.getUser("nope", "staff002")).getMessage());
		// A DingTalk error keeps its errcode and errmsg across Feign, here 60121 for an unknown
		// userId.
		ApplicationException notFound = assertThrows(ApplicationException.class,
				() -> clientApi.getUser("dingapp1", "nobody"));
		assertEquals(60121, notFound.getCode());
		assertEquals("找不到该用户", notFound.getMessage());
	}

	@Test
	void changingOrDeletingAnAppDropsItsCachedClient() {
		DingTalkClient client = clientManager.getClient("dingapp1");
		// The manager hands out the same client instance on repeated calls.
		assertSame(client, clientManager.getClient("dingapp1"));

		DingTalkApp app = new DingTalkApp();
		app.setAppKey("dingapp1");
		app.setAppSecret("wrong");
		// Changing the secret replaces the cached client, and the new secret goes to DingTalk,
		// which rejects it.
		appService.updateById(app);
		assertNotSame(client, clientManager.getClient("dingapp1"));
		assertEquals("不合法的appkey或appsecret",
				assertThrows(ApplicationException.class, () -> clientApi.getAccessToken("dingapp1")).getMessage());

		clientManager.getClient("dingapp2");
		// After deleteById, the manager rejects the key instead of returning the old client.
		appService.deleteById("dingapp2", true);
		assertThrows(DingTalkAppInvalidException.class, () -> clientManager.getClient("dingapp2"));

		// by search params that name no app key: dingapp1 and dingapp3
		DingTalkAppSearchParams internal = new DingTalkAppSearchParams();
		internal.setAppType(DingTalkAppType.INTERNAL);
		appService.delete(internal, true);
		// dingapp1 is now deleted too, so asking for its client fails the same way.
		assertThrows(DingTalkAppInvalidException.class, () -> clientManager.getClient("dingapp1"));
	}
}
