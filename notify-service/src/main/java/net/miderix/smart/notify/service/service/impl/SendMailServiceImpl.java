/*
 * Sends one templated mail to a list of receivers through the first usable SMTP account. sendMails
 * returns at once when there are no receivers. Otherwise it loads the enabled mail template, fills
 * its content from the request params once for all receivers, and walks the template's enabled
 * send configs in the order they come back. It sends through the first config whose manufacturer
 * exists and is enabled, or throws MailManufacturerInvalidException when none qualifies; send
 * builds a fresh sender from that manufacturer's settings on each call.
 */
package net.miderix.smart.notify.service.service.impl;

import net.miderix.commons.collection.CollectionUtil;
import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.notify.core.exceptions.MailManufacturerInvalidException;
import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.core.searchparams.MailSendConfigSearchParams;
import net.miderix.smart.notify.service.entity.MailManufacturer;
import net.miderix.smart.notify.service.entity.MailSendConfig;
import net.miderix.smart.notify.service.entity.Template;
import net.miderix.smart.notify.service.service.MailManufacturerService;
import net.miderix.smart.notify.service.service.MailSendConfigService;
import net.miderix.smart.notify.service.service.SendMailService;
import net.miderix.smart.notify.service.service.TemplateService;
import net.miderix.smart.notify.service.utils.ContentUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.stereotype.Service;

/**
 * 邮件发送业务类: the first enabled send config of the template whose manufacturer (an SMTP
 * account) is enabled sends one mail per receiver; the template name is the subject.
 *
 */
@Service
public class SendMailServiceImpl implements SendMailService {

	private TemplateService templateService;

	private MailSendConfigService sendConfigService;

	private MailManufacturerService manufacturerService;

	@Override
	public void sendMails(SendRequest request) {
		// An empty or missing receiver list ends the call before any template or config lookup, so
		// no exception is raised for it.
		if (CollectionUtil.isEmpty(request.getReceives())) {
			return;
		}

		Template template = templateService.selectEnabled(request.getTemplateKey(), TemplateType.MAIL);
		String content = ContentUtils.formatContent(template, request.getParams());

		MailSendConfigSearchParams searchParams = new MailSendConfigSearchParams();

		searchParams.setTemplateKey(template.getTemplateKey());
		searchParams.setEnabled(true);

		for (MailSendConfig config : sendConfigService.selectAll(searchParams)) {
			MailManufacturer manufacturer = manufacturerService.selectById(config.getManufacturerId());

			// Boolean.TRUE.equals treats a null enabled flag as disabled; a missing or disabled
			// manufacturer moves on to the next config.
			if (manufacturer != null && Boolean.TRUE.equals(manufacturer.getEnabled())) {
				send(manufacturer, template.getTemplateName(), content, request);
				return;
			}
		}
		// Also reached when the template has no enabled config at all, not only when every
		// manufacturer fails.
		throw new MailManufacturerInvalidException();
	}

	private void send(MailManufacturer manufacturer, String subject, String content, SendRequest request) {
		// A new sender per call carries this manufacturer's host, port and login; nothing is
		// shared between sends.
		JavaMailSenderImpl sender = new JavaMailSenderImpl();

		sender.setHost(manufacturer.getHost());
		sender.setPort(manufacturer.getPort());
		sender.setUsername(manufacturer.getUsername());
		sender.setPassword(manufacturer.getPassword());
		sender.setDefaultEncoding("UTF-8");
		// SMTP authentication is always switched on, using the username and password set above.
		sender.getJavaMailProperties().setProperty("mail.smtp.auth", "true");

		// All messages go into one send call, one message per receiver, each with the same subject
		// and text.
		sender.send(request.getReceives().stream().map(receive -> {
			SimpleMailMessage message = new SimpleMailMessage();

			// The account's username doubles as the sender address.
			message.setFrom(manufacturer.getUsername());
			message.setTo(receive);
			message.setSubject(subject);
			message.setText(content);
			return message;
		}).toArray(SimpleMailMessage[]::new));
	}

	@Autowired
	public void setTemplateService(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Autowired
	public void setSendConfigService(MailSendConfigService sendConfigService) {
		this.sendConfigService = sendConfigService;
	}

	@Autowired
	public void setManufacturerService(MailManufacturerService manufacturerService) {
		this.manufacturerService = manufacturerService;
	}
}
