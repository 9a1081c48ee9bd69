/*
 * Boots the whole application against a MariaDB test database and drives SMS, mail and
 * verification-code flows end to end. Before all tests, a stub SMS gateway and a GreenMail SMTP
 * server start in-process. Before each test, every notify table is emptied and fixed rows are
 * inserted: two templates, an HTTP SMS manufacturer aimed at the stub, a mail manufacturer aimed
 * at GreenMail, and one send config for each. Tests then call the send APIs and check what the
 * stub or GreenMail received and what was written to notify_sms_log.
 */
package net.miderix.smart.notify.internal;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.util.List;
import java.util.Map;

import javax.mail.internet.MimeMessage;

import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.notify.api.MailSendApi;
import net.miderix.smart.notify.api.SmsSendApi;
import net.miderix.smart.notify.api.VerificationCodeApi;
import net.miderix.smart.notify.api.feign.FeignVerificationCodeApi;
import net.miderix.smart.notify.core.entity.SmsManufacturerConfig;
import net.miderix.smart.notify.core.enums.SmsManufacturerType;
import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.notify.core.exceptions.SmsManufacturerInvalidException;
import net.miderix.smart.notify.core.exceptions.TemplateContentInvalidException;
import net.miderix.smart.notify.core.exceptions.TemplateKeyInvalidException;
import net.miderix.smart.notify.core.exceptions.TemplateKeyRepeatException;
import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.service.entity.MailManufacturer;
import net.miderix.smart.notify.service.entity.MailSendConfig;
import net.miderix.smart.notify.service.entity.SmsManufacturer;
import net.miderix.smart.notify.service.entity.SmsSendConfig;
import net.miderix.smart.notify.service.entity.Template;
import net.miderix.smart.notify.service.service.MailManufacturerService;
import net.miderix.smart.notify.service.service.MailSendConfigService;
import net.miderix.smart.notify.service.service.SmsManufacturerService;
import net.miderix.smart.notify.service.service.SmsSendConfigService;
import net.miderix.smart.notify.service.service.TemplateService;
import net.miderix.smart.platform.commons.domain.MultiString;
import net.miderix.smart.stubs.sms.SmsServer;
import net.miderix.sms.core.exception.VerificationCodeIsNullException;
import net.miderix.sms.core.exception.VerifyFailException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * SMS, mail and verification codes on templates, manufacturers and send configs inserted here: the
 * SMS stand-in and GreenMail run in-process, codes go through the local API and through Feign.
 */
@SpringBootTest(webEnvironment = WebEnvironment.DEFINED_PORT, properties = {
		"spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/notify_test?createDatabaseIfNotExist=true",
		"spring.cloud.discovery.client.simple.instances.notify-internal[0].uri=http://127.0.0.1:8086" })
class NotifyInternalStarterTest {

	// The log assertion in the first test spells this number out as 13800000001, so the two must
	// stay equal.
	private static final String PHONE = "13800000001";

	// The mail test expects this address back as the first recipient of the received message.
	private static final String MAIL = "someone@example.com";

	// Stub gateway shared by all tests. Its recorded messages are JSON strings that lastSms
	// parses.
	private static SmsServer sms;

	// Static because it is started once in servers() and stopped once in stop().
	private static GreenMail greenMail;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private TemplateService templateService;

	@Autowired
	private SmsManufacturerService smsManufacturerService;

	@Autowired
	private SmsSendConfigService smsSendConfigService;

	@Autowired
	private MailManufacturerService mailManufacturerService;

	@Autowired
	private MailSendConfigService mailSendConfigService;

	@Autowired
	private SmsSendApi smsSendApi;

	@Autowired
	private MailSendApi mailSendApi;

	@Autowired
	private VerificationCodeApi verificationCodeApi;

	@Autowired
	private FeignVerificationCodeApi feignVerificationCodeApi;

	@BeforeAll
	static void servers() throws Exception {
		// The port given here is 0. The actual port is read back with getPort() when rows() builds
		// the gateway URL.
		sms = new SmsServer(0);
		// This user and password match the username and password of the mail manufacturer inserted
		// in rows(), so the application's SMTP login can succeed.
		greenMail = new GreenMail(ServerSetupTest.SMTP)
				.withConfiguration(GreenMailConfiguration.aConfig().withUser("notify@localhost", "secret"));
		greenMail.start();
	}

	@AfterAll
	static void stop() {
		sms.stop();
		greenMail.stop();
	}

	@BeforeEach
	void rows() throws Exception {
		// Every notify table is emptied, notify_sms_log included. Each test therefore starts from
		// the same rows, and the log query sees only that test's own sends.
		for (String table : new String[] { "template", "sms_manufacturer", "sms_send_config", "sms_log",
				"mail_manufacturer", "mail_send_config" }) {
			jdbc.update("DELETE FROM notify_" + table);
		}
		// Clearing the stub's messages and all GreenMail mailboxes keeps per-test expectations
		// valid, such as exactly one SMS or getReceivedMessages()[0] being this test's mail.
		sms.getMessages().clear();
		greenMail.purgeEmailFromAllMailboxes();

		// Both templates use ${name} and ${code}. "notice" is SMS-typed and "mail-notice" is
		// MAIL-typed, and the rule test relies on that split.
		template("notice", TemplateType.SMS, "${name}，您的验证码是${code}");
		template("mail-notice", TemplateType.MAIL, "${name}，您的验证码是${code}");

		// Only url, accessKey and signName are set; accessSecret stays null.
		SmsManufacturerConfig config = new SmsManufacturerConfig();
		// The gateway URL points at the stub's own port, so SMS sends under test go to the
		// in-process stub.
		config.setUrl("http://127.0.0.1:" + sms.getPort() + "/sms/send");
		config.setAccessKey("key");
		config.setSignName("签名");
		SmsManufacturer smsManufacturer = new SmsManufacturer();
		smsManufacturer.setManufacturerId("gateway");
		smsManufacturer.setManufacturerName("网关");
		smsManufacturer.setManufacturerType(SmsManufacturerType.HTTP);
		smsManufacturer.setEnabled(true);
		smsManufacturer.setConfig(config);
		smsManufacturerService.insert(smsManufacturer);
		SmsSendConfig smsSendConfig = new SmsSendConfig();
		smsSendConfig.setTemplateKey("notice");
		smsSendConfig.setManufacturerId("gateway");
		smsSendConfig.setManufacturerTemplateId("T-1");
		smsSendConfig.setEnabled(true);
		// The params list names which template parameters reach the gateway. With only "code", a
		// send carrying name and code is expected to give params ["1234"], while the content still
		// has both values filled.
		smsSendConfig.setParams(new MultiString());
		smsSendConfig.getParams().add("code");
		smsSendConfigService.insert(smsSendConfig);

		MailManufacturer mailManufacturer = new MailManufacturer();
		mailManufacturer.setManufacturerId("smtp");
		mailManufacturer.setManufacturerName("SMTP");
		mailManufacturer.setEnabled(true);
		mailManufacturer.setHost("127.0.0.1");
		// This is the same SMTP test port that GreenMail was started on in servers().
		mailManufacturer.setPort(ServerSetupTest.SMTP.getPort());
		mailManufacturer.setUsername("notify@localhost");
		mailManufacturer.setPassword("secret");
		mailManufacturerService.insert(mailManufacturer);
		// No params are set on the mail config. The mail test checks only the subject, the
		// recipient and the filled body.
		MailSendConfig mailSendConfig = new MailSendConfig();
		mailSendConfig.setTemplateKey("mail-notice");
		mailSendConfig.setManufacturerId("smtp");
		mailSendConfig.setEnabled(true);
		mailSendConfigService.insert(mailSendConfig);
	}

	// Inserts an enabled template whose name is the key plus " 主题". For mail templates that name
	// becomes the subject, for example "mail-notice 主题".
	private void template(String key, TemplateType type, String content) {
		Template template = new Template();
		template.setTemplateKey(key);
		template.setTemplateName(key + " 主题");
		template.setTemplateType(type);
		template.setTemplateContent(content);
		template.setEnabled(true);
		templateService.insert(template);
	}

	// List.of makes the receivers immutable and rejects a null receiver.
	private static SendRequest request(String key, Map<String, String> params, String... receives) {
		SendRequest request = new SendRequest();
		request.setTemplateKey(key);
		request.setReceives(List.of(receives));
		request.setParams(params);
		return request;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> lastSms() throws Exception {
		List<String> messages = sms.getMessages();
		// Parses the newest message recorded by the stub. With no messages, get(-1) throws
		// IndexOutOfBoundsException.
		return new ObjectMapper().readValue(messages.get(messages.size() - 1), Map.class);
	}

	@Test
	void smsToTwoReceiversReachesTheGatewayFilledAndIsLoggedPerReceiver() throws Exception {
		// Two receivers in one request: the gateway is expected to get a single message listing
		// both numbers, while the log gets one row per receiver. The code " 1234 " carries spaces
		// and is expected back as "1234" in both content and params.
		smsSendApi.send(request("notice", Map.of("name", "张三", "code", " 1234 "), PHONE, "13800000002"));

		assertEquals(1, sms.getMessages().size());
		Map<String, Object> message = lastSms();
		assertEquals(List.of(PHONE, "13800000002"), message.get("phoneNumbers"));
		assertEquals("张三，您的验证码是1234", message.get("content"));
		assertEquals(List.of("1234"), message.get("params"));
		assertEquals("T-1", message.get("templateId"));
		// Rows are filtered by template key and by the manufacturer name "网关", so each log row is
		// expected to hold the name, not only the ID.
		assertEquals(List.of("13800000001", "13800000002"), jdbc.queryForList(
				"SELECT receive FROM notify_sms_log WHERE templateKey = ? AND manufacturerName = ? ORDER BY receive",
				String.class, "notice", "网关"));
	}

	@Test
	void mailReachesTheSmtpServerFilled() throws Exception {
		mailSendApi.send(request("mail-notice", Map.of("name", "张三", "code", "5678"), MAIL));

		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(1, received.length);
		assertEquals("mail-notice 主题", received[0].getSubject());
		assertEquals(MAIL, received[0].getAllRecipients()[0].toString());
		// trim() removes any trailing line break on the received body before it is compared with
		// the filled template.
		assertEquals("张三，您的验证码是5678", received[0].getContent().toString().trim());
	}

	@Test
	void localCodeIsSentReadVerifiedOnceAndAWrongOneIsRefused() throws Exception {
		verificationCodeApi.send(TemplateType.SMS, "notice", PHONE);
		String code = verificationCodeApi.get(TemplateType.SMS, "notice", PHONE);

		// The code is expected to be six digits. It must also be the only parameter of the last
		// SMS, since the send config passes just "code".
		assertThat(code).matches("\\d{6}");
		assertEquals(List.of(code), lastSms().get("params"));
		// A wrong code must fail without using up the stored code, because the right code is still
		// accepted on the next line.
		assertThrows(VerifyFailException.class, () -> verificationCodeApi.verify(TemplateType.SMS, "notice", PHONE, "x"));
		verificationCodeApi.verify(TemplateType.SMS, "notice", PHONE, code);
		// After a successful check the code is gone. The local get is expected to throw
		// VerificationCodeIsNullException, and a second verify with the same code is expected to
		// fail.
		assertThrows(VerificationCodeIsNullException.class, () -> verificationCodeApi.get(TemplateType.SMS, "notice", PHONE));
		assertThrows(VerifyFailException.class, () -> verificationCodeApi.verify(TemplateType.SMS, "notice", PHONE, code));
	}

	@Test
	void feignCodeIsSentByMailReadVerifiedOnceAndAWrongOneIsRefused() throws Exception {
		// Same flow as the local test, but through Feign and by mail. The code read back from the
		// MAIL store must appear in the mail body.
		feignVerificationCodeApi.send(TemplateType.MAIL, "mail-notice", MAIL);
		String code = feignVerificationCodeApi.get(TemplateType.MAIL, "mail-notice", MAIL);

		assertThat(greenMail.getReceivedMessages()[0].getContent().toString()).contains(code);
		// Through Feign, the server's VerifyFailException is expected to arrive as an
		// ApplicationException that carries the localized message.
		ApplicationException wrong = assertThrows(ApplicationException.class,
				() -> feignVerificationCodeApi.verify(TemplateType.MAIL, "mail-notice", MAIL, "x"));
		assertEquals("验证码校验失败", wrong.getMessage());
		feignVerificationCodeApi.verify(TemplateType.MAIL, "mail-notice", MAIL, code);
		// Unlike the local API, the Feign get is expected to return null once the code has been
		// used.
		assertNull(feignVerificationCodeApi.get(TemplateType.MAIL, "mail-notice", MAIL));
	}

	@Test
	void templatesAndSendConfigsKeepTheirRules() {
		Template blank = new Template();
		blank.setTemplateKey("blank");
		blank.setTemplateType(TemplateType.SMS);
		blank.setTemplateName("blank");
		blank.setTemplateContent("  ");
		// A content made only of spaces is expected to be rejected, so blank content counts as
		// invalid.
		assertThrows(TemplateContentInvalidException.class, () -> templateService.insert(blank));
		// " notice " clashes with the existing "notice", so the key is expected to be trimmed
		// before the duplicate check.
		assertThrows(TemplateKeyRepeatException.class, () -> template(" notice ", TemplateType.SMS, "x"));
		// an SMS template cannot be sent as a mail
		assertThrows(TemplateKeyInvalidException.class, () -> mailSendApi.send(request("notice", Map.of(), MAIL)));

		SmsSendConfig unknown = new SmsSendConfig();
		unknown.setTemplateKey("notice");
		unknown.setManufacturerId("nobody");
		unknown.setManufacturerTemplateId("T-2");
		// Manufacturer "nobody" has no row, so this config is expected to be refused with
		// SmsManufacturerInvalidException.
		assertThrows(SmsManufacturerInvalidException.class, () -> smsSendConfigService.insert(unknown));

		SmsManufacturer rename = new SmsManufacturer();
		rename.setManufacturerId("gateway");
		rename.setManufacturerName("新网关");
		// Only the name is set on this update, by ID. The config read afterwards is expected to
		// show the new name while its params stay ["code"].
		smsManufacturerService.updateById(rename);
		SmsSendConfig config = smsSendConfigService.selectById("notice", "gateway");
		assertEquals("新网关", config.getManufacturerName());
		assertEquals(List.of("code"), config.getParams());
	}
}
