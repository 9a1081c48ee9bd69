/*
 * Internal REST endpoints for one-time codes, all under a path naming the channel type, the
 * template key and the receiver. POST sends a new code, GET reads the stored one, and POST /verify
 * checks a code given as the raw request body. Each handler passes the three path values unchanged
 * to VerificationCodeService. The type segment must match a TemplateType constant such as SMS or
 * MAIL.
 */
package net.miderix.smart.notify.internal.controller.inside;

import io.swagger.annotations.Api;

import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.notify.service.service.VerificationCodeService;
import net.miderix.sms.core.exception.VerifyFailException;
import net.miderix.web.result.Result;
import net.miderix.web.result.Succeed;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 验证码
 *
 */
@Api(tags = "验证码")
@RestController
@RequestMapping("/inside/verificationCode/{type}/{templateKey}/{receive}")
public class VerificationCodeController {

	/**
	 * Set only through setService; it stays null until Spring calls that setter.
	 */
	private VerificationCodeService service;

	/**
	 * 发送验证码
	 */
	@PostMapping
	public void send(@PathVariable TemplateType type, @PathVariable String templateKey, @PathVariable String receive) {
		service.send(type, templateKey, receive);
	}

	/**
	 * 获取验证码
	 *
	 * @return 验证码, 不存在时为 null; a Result, so that the code goes out as JSON like every reply
	 */
	@GetMapping
	public Result<String> get(@PathVariable TemplateType type, @PathVariable String templateKey, @PathVariable String receive) {
		// find may give null, and that value is still wrapped in Succeed. A missing code is
		// therefore a successful reply whose value is null.
		return new Succeed<>(service.find(type, templateKey, receive));
	}

	/**
	 * 校验验证码, 不通过时抛出 VerifyFailException
	 */
	@PostMapping("/verify")
	public void verify(@PathVariable TemplateType type, @PathVariable String templateKey, @PathVariable String receive,
			@RequestBody String code) {
		// A false result is turned into VerifyFailException, so callers see a failed check as an
		// error. A passing check returns an empty reply.
		if (!service.verify(type, templateKey, receive, code)) {
			throw new VerifyFailException();
		}
	}

	@Autowired
	public void setService(VerificationCodeService service) {
		this.service = service;
	}
}
