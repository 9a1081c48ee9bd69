/*
 * Internal POST endpoint that reads a JSON SendRequest body and passes it unchanged to
 * SendSmsService.sendMsgList. It returns nothing, so success is an empty reply and any failure
 * surfaces as the service's exception.
 */
package net.miderix.smart.notify.internal.controller.inside;

import io.swagger.annotations.Api;

import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.service.service.SendSmsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 短信发送
 *
 */
@Api(tags = "短信发送")
@RestController
@RequestMapping("/inside/sendSms")
public class SendSmsController {

	/**
	 * Set only through setService; it stays null until Spring calls that setter.
	 */
	private SendSmsService service;

	/**
	 * 发送短信
	 *
	 * @param request
	 *            发送请求
	 */
	@PostMapping
	public void send(@RequestBody SendRequest request) {
		service.sendMsgList(request);
	}

	@Autowired
	public void setService(SendSmsService service) {
		this.service = service;
	}
}
