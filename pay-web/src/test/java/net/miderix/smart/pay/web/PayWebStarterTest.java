/*
 * Runs the pay web program on a random port against a MariaDB pay_test database and a local WeChat
 * Pay server from WxPayServer on port 9105 that knows one merchant key. Each test starts from
 * empty pay tables and one enabled config for app wxapp. The tests then drive the H5 request
 * endpoint, signed and forged notices, and the merchant config rules.
 */
package net.miderix.smart.pay.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.util.Map;

import net.miderix.smart.pay.core.exception.PayOrderInvalidException;
import net.miderix.smart.pay.core.exception.WxPayConfigAppIdRepeatException;
import net.miderix.smart.pay.core.exception.WxPayConfigMchKeyInvalidException;
import net.miderix.smart.pay.service.entity.WxPayConfig;
import net.miderix.smart.pay.service.service.PayLogService;
import net.miderix.smart.pay.service.service.WxPayConfigService;
import net.miderix.smart.pay.web.controller.commons.WxPayH5ChannelNotifyController;
import net.miderix.smart.pay.web.controller.commons.WxPayNativeChannelNotifyController;
import net.miderix.smart.stubs.wxpay.WxPayServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
		"spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/pay_test?createDatabaseIfNotExist=true" })
class PayWebStarterTest {

	private static final String MCH_ID = "1900000109";

	// Holds the merchant id and the key that signs notices; the same key is stored in the wxapp
	// config, so signatures made here verify.
	private static final WxPayServer WX_PAY = new WxPayServer(Map.of(MCH_ID, "test-mch-key"));

	private static HttpServer server;

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Autowired
	private WxPayConfigService wxPayConfigService;

	@Autowired
	private PayLogService payLogService;

	// Started once before any test runs and stopped after all of them.
	@BeforeAll
	static void startWxPay() throws Exception {
		server = WxPayServer.start(WX_PAY, 9105);
	}

	@AfterAll
	static void stopWxPay() {
		server.stop(0);
	}

	@BeforeEach
	void clean() {
		// Rows are deleted from every table the flows write to, so counts and single-row queries
		// see only this test's data.
		for (String table : new String[] { "pay_order", "pay_log", "pay_log_notify", "pay_notify_original_log",
				"pay_wx_config" }) {
			jdbcTemplate.update("DELETE FROM " + table);
		}
		WxPayConfig config = new WxPayConfig();
		config.setAppId("wxapp");
		config.setAppName("Shop");
		config.setMchId(MCH_ID);
		config.setMchKey("test-mch-key");
		config.setEnable(true);
		// Inserted through the service, so the insert rules apply and the config is stored
		// enabled.
		wxPayConfigService.insert(config);
	}

	@SuppressWarnings("rawtypes")
	private ResponseEntity<Map> pay(String appId, String businessId) {
		return rest.postForEntity("/commons/pay/wx/h5?appId=" + appId, Map.of("orderTitle", "Book", "businessGroup",
				"shop", "businessId", businessId, "amount", new BigDecimal("12.34")), Map.class);
	}

	private String notice(String path, String xml) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.TEXT_XML);
		return rest.postForObject(path, new HttpEntity<>(xml, headers), String.class);
	}

	private String payLogId(String businessId) {
		return jdbcTemplate.queryForObject("SELECT payLogId FROM pay_log WHERE businessId = ?", String.class,
				businessId);
	}

	private String orderStatus(String businessId) {
		return jdbcTemplate.queryForObject("SELECT payStatus FROM pay_order WHERE businessId = ?", String.class,
				businessId);
	}

	@Test
	@SuppressWarnings("rawtypes")
	void h5RequestsStoreOrderAndLogAndAnswerThePrepay() {
		for (String businessId : new String[] { "b1", "b2" }) {
			ResponseEntity<Map> answer = pay("wxapp", businessId);
			assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
			// The prepay answer is wrapped under data, and its mwebUrl must hold a prepay id.
			assertThat(((Map) answer.getBody().get("data")).get("mwebUrl").toString()).contains("prepay_id=wx");
			assertThat(jdbcTemplate.queryForMap("SELECT payChannel, amount, payStatus FROM pay_log WHERE businessId = ?",
					businessId)).containsEntry("payChannel", "WX_MWEB").containsEntry("payStatus", "WAIT_PAY")
					.containsEntry("amount", new BigDecimal("12.34"));
			assertThat(orderStatus(businessId)).isEqualTo("WAIT_PAY");
		}
		// An app with no config is refused with 400 and the invalid-config message.
		ResponseEntity<Map> unknownApp = pay("other", "b3");
		assertThat(unknownApp.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
		assertThat(unknownApp.getBody()).containsEntry("message", "微信支付配置无效");
	}

	@Test
	void signedPaidNoticePaysItsOrderOnlyAndWrongSignatureIsRefused() {
		pay("wxapp", "b1");
		pay("wxapp", "b2");
		String paid = WX_PAY.paidNotice(MCH_ID, payLogId("b1"));
		// The same signed notice is sent twice. Both are answered SUCCESS, yet only one notify row
		// is kept and only b1 is paid.
		assertThat(notice(WxPayH5ChannelNotifyController.URL, paid)).contains("SUCCESS");
		assertThat(notice(WxPayH5ChannelNotifyController.URL, paid)).contains("SUCCESS");
		assertThat(orderStatus("b1")).isEqualTo("PAYED");
		assertThat(orderStatus("b2")).isEqualTo("WAIT_PAY");
		// Marking the log paid also records its channel on the order.
		assertThat(jdbcTemplate.queryForObject("SELECT payedSucceedChannel FROM pay_order WHERE businessId = 'b1'",
				String.class)).isEqualTo("WX_MWEB");
		assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM pay_log_notify WHERE payLogId = ?", Integer.class,
				payLogId("b1"))).isEqualTo(1);

		// the signature no longer matches the content
		String forged = WX_PAY.paidNotice(MCH_ID, payLogId("b2")).replace("<total_fee><![CDATA[1234]]>",
				"<total_fee><![CDATA[1]]>");
		// Guards that the replace took effect, so the refusal below comes from the signature and
		// not from an unchanged notice.
		assertThat(forged).contains("<total_fee><![CDATA[1]]>");
		// Sent to the Native endpoint; the refusal leaves b2 waiting.
		assertThat(notice(WxPayNativeChannelNotifyController.URL, forged)).contains("FAIL");
		assertThat(orderStatus("b2")).isEqualTo("WAIT_PAY");
		String unknown = WX_PAY.paidNotice(MCH_ID, payLogId("b2"));
		// The notice is signed before its log is deleted, so it verifies but names an unknown
		// order.
		jdbcTemplate.update("DELETE FROM pay_log WHERE businessId = 'b2'");
		assertThat(notice(WxPayH5ChannelNotifyController.URL, unknown)).contains("FAIL");
		// Four notices were logged: two accepted ones with no remark, the forged one with WxJava's
		// message, and the unknown one.
		assertThat(jdbcTemplate.queryForList("SELECT remark FROM pay_notify_original_log", String.class))
				.hasSize(4).containsOnlyOnce("参数格式校验错误！").filteredOn(r -> r != null && r.startsWith("unknown order"))
				.hasSize(1);

		Long paidOrder = jdbcTemplate.queryForObject("SELECT payOrderId FROM pay_order WHERE businessId = 'b1'",
				Long.class);
		// A paid order cannot get a new pay log.
		assertThatThrownBy(() -> payLogService.create(paidOrder, null, null))
				.isInstanceOf(PayOrderInvalidException.class);
	}

	@Test
	void merchantConfigRules() {
		WxPayConfig config = new WxPayConfig();
		config.setAppId("wxapp");
		// The repeated id is reported before the empty name and merchant fields are looked at.
		assertThatThrownBy(() -> wxPayConfigService.insert(config)).isInstanceOf(WxPayConfigAppIdRepeatException.class);
		config.setAppId("wxapp2");
		config.setAppName("Shop");
		config.setMchId(MCH_ID);
		// With a name and a merchant id but no key, the key is the first rule to fail.
		assertThatThrownBy(() -> wxPayConfigService.insert(config)).isInstanceOf(WxPayConfigMchKeyInvalidException.class);
	}
}
