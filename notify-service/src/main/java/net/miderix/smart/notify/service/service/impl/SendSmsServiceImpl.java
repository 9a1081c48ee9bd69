/*
 * Sends one templated SMS to a batch of receivers through the first usable manufacturer and logs
 * it. sendMsgList skips an empty receiver list, loads the enabled SMS template, formats its
 * content once, then takes the template's enabled send configs in the order they come back. The
 * first config whose manufacturer exists and is enabled gets one JSON POST carrying all receivers,
 * after which a log row is written per receiver. With no usable config it throws
 * SmsManufacturerInvalidException.
 */
package net.miderix.smart.notify.service.service.impl;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.miderix.commons.collection.CollectionUtil;
import net.miderix.smart.notify.core.entity.SmsManufacturerConfig;
import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.notify.core.exceptions.SmsManufacturerInvalidException;
import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.core.searchparams.SmsSendConfigSearchParams;
import net.miderix.smart.notify.service.entity.SmsLog;
import net.miderix.smart.notify.service.entity.SmsManufacturer;
import net.miderix.smart.notify.service.entity.SmsSendConfig;
import net.miderix.smart.notify.service.entity.Template;
import net.miderix.smart.notify.service.service.SendSmsService;
import net.miderix.smart.notify.service.service.SmsLogService;
import net.miderix.smart.notify.service.service.SmsManufacturerService;
import net.miderix.smart.notify.service.service.SmsSendConfigService;
import net.miderix.smart.notify.service.service.TemplateService;
import net.miderix.smart.notify.service.utils.ContentUtils;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 短信发送业务类: the first enabled send config of the template whose manufacturer is enabled
 * sends the SMS to all receivers, then one log is written per receiver.
 *
 */
@Service
public class SendSmsServiceImpl implements SendSmsService {

	/**
	 * One RestTemplate with default settings is shared by every send from this bean.
	 */
	private final RestTemplate restTemplate = new RestTemplate();

	private TemplateService templateService;

	private SmsSendConfigService sendConfigService;

	private SmsManufacturerService manufacturerService;

	private SmsLogService smsLogService;

	@Override
	public void sendMsgList(SendRequest request) {
		// An empty or missing receiver list returns before any lookup and writes no log.
		if (CollectionUtil.isEmpty(request.getReceives())) {
			return;
		}

		Template template = templateService.selectEnabled(request.getTemplateKey(), TemplateType.SMS);
		String content = ContentUtils.formatContent(template, request.getParams());

		SmsSendConfigSearchParams searchParams = new SmsSendConfigSearchParams();

		searchParams.setTemplateKey(template.getTemplateKey());
		searchParams.setEnabled(true);

		for (SmsSendConfig config : sendConfigService.selectAll(searchParams)) {
			SmsManufacturer manufacturer = manufacturerService.selectById(config.getManufacturerId());

			// A null enabled flag counts as disabled; such configs are skipped rather than
			// failing.
			if (manufacturer != null && Boolean.TRUE.equals(manufacturer.getEnabled())) {
				// Send runs before log, so a send that throws leaves no log rows and the loop does
				// not try the next config.
				send(manufacturer, config, request, content);
				log(manufacturer, config, request, content);
				return;
			}
		}
		// Also reached when the template has no enabled send config at all.
		throw new SmsManufacturerInvalidException();
	}

	/**
	 * Posts the SMS as JSON to the manufacturer's url (type HTTP); the template params go in the
	 * order that the send config names them. A non-2xx reply throws.
	 */
	private void send(SmsManufacturer manufacturer, SmsSendConfig config, SendRequest request, String content) {
		SmsManufacturerConfig manufacturerConfig = manufacturer.getConfig();
		// A null params map is treated as empty, so the lookups below never see null.
		Map<String, String> params = request.getParams() == null ? Map.of() : request.getParams();
		// Values follow the config's list of names, and missing ones become empty strings; e.g.
		// names [code, minutes] with params {code: " 123 "} give ["123", ""].
		List<String> templateParams = config.getParams() == null ? List.of()
				: config.getParams().stream().map(name -> StringUtils.trimToEmpty(params.get(name)))
						.collect(Collectors.toList());
		// The body carries the manufacturer's credentials and sign name, the manufacturer template
		// id, the ordered params and the already formatted content.
		Map<String, Object> body = new HashMap<>();

		body.put("accessKey", manufacturerConfig.getAccessKey());
		body.put("accessSecret", manufacturerConfig.getAccessSecret());
		body.put("signName", manufacturerConfig.getSignName());
		body.put("templateId", config.getManufacturerTemplateId());
		// Receivers go in unchanged as one list, so a single request covers all of them.
		body.put("phoneNumbers", request.getReceives());
		body.put("params", templateParams);
		body.put("content", content);

		// The reply body is read as a String and not used.
		restTemplate.postForEntity(manufacturerConfig.getUrl(), body, String.class);
	}

	private void log(SmsManufacturer manufacturer, SmsSendConfig config, SendRequest request, String content) {
		// One timestamp is taken so every row of this batch has the same send time.
		LocalDateTime now = LocalDateTime.now();

		// One row per receiver, each with the same content and manufacturer data; each row is
		// inserted separately.
		for (String receive : request.getReceives()) {
			SmsLog smsLog = new SmsLog();

			smsLog.setTemplateKey(config.getTemplateKey());
			smsLog.setReceive(receive);
			smsLog.setContent(content);
			smsLog.setSendTime(now);
			smsLog.setManufacturerId(manufacturer.getManufacturerId());
			smsLog.setManufacturerName(manufacturer.getManufacturerName());
			smsLog.setManufacturerTemplateId(config.getManufacturerTemplateId());
			smsLogService.insert(smsLog);
		}
	}

	@Autowired
	public void setTemplateService(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Autowired
	public void setSendConfigService(SmsSendConfigService sendConfigService) {
		this.sendConfigService = sendConfigService;
	}

	@Autowired
	public void setManufacturerService(SmsManufacturerService manufacturerService) {
		this.manufacturerService = manufacturerService;
	}

	@Autowired
	public void setSmsLogService(SmsLogService smsLogService) {
		this.smsLogService = smsLogService;
	}
}
