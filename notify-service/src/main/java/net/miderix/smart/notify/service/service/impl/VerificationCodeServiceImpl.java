/*
 * Issues and checks one-time codes. send draws a random six-digit code, sends it through the mail
 * or SMS service as the request's only param, and only then stores it. find reads the stored code
 * back, and verify compares and consumes it. All three build the same Redis key from type,
 * template key and receiver, so a code is found only under the triple it was sent with.
 */
package net.miderix.smart.notify.service.service.impl;

import java.security.SecureRandom;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.notify.core.request.SendRequest;
import net.miderix.smart.notify.service.service.SendMailService;
import net.miderix.smart.notify.service.service.SendSmsService;
import net.miderix.smart.notify.service.service.VerificationCodeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 验证码业务类: a 6-digit code is sent with the template (param "code") and kept in Redis for 5
 * minutes under its type, template key and receiver; a verified code is removed.
 *
 */
@Service
public class VerificationCodeServiceImpl implements VerificationCodeService {

	private static final String KEY_PREFIX = "notify:verificationCode:";

	private static final Duration EXPIRE = Duration.ofMinutes(5);

	/**
	 * SecureRandom keeps a code from being predicted from earlier ones.
	 */
	private final SecureRandom random = new SecureRandom();

	private StringRedisTemplate redisTemplate;

	private SendSmsService sendSmsService;

	private SendMailService sendMailService;

	@Override
	public void send(TemplateType type, String templateKey, String receive) {
		// nextInt gives 0 to 999999 and %06d pads to six digits, so 4271 becomes "004271".
		String code = String.format("%06d", random.nextInt(1_000_000));
		SendRequest request = new SendRequest();

		request.setTemplateKey(templateKey);
		request.setReceives(List.of(receive));
		request.setParams(Map.of("code", code));

		// Any type other than MAIL, null included, goes by SMS.
		if (type == TemplateType.MAIL) {
			sendMailService.sendMails(request);
		} else {
			sendSmsService.sendMsgList(request);
		}
		// Kept only once sent, so a failed send leaves no code behind.
		redisTemplate.opsForValue().set(key(type, templateKey, receive), code, EXPIRE);
	}

	@Override
	public String find(TemplateType type, String templateKey, String receive) {
		// Null when no code was sent for the triple or it has expired.
		return redisTemplate.opsForValue().get(key(type, templateKey, receive));
	}

	@Override
	public boolean verify(TemplateType type, String templateKey, String receive, String code) {
		String stored = find(type, templateKey, receive);

		// A null code never matches, since equals on the stored string returns false for null.
		if (stored == null || !stored.equals(code)) {
			return false;
		}
		// Deleting on success lets each code pass only once; a wrong guess leaves it in place
		// until it expires.
		redisTemplate.delete(key(type, templateKey, receive));
		return true;
	}

	private static String key(TemplateType type, String templateKey, String receive) {
		// E.g. type SMS, key login and receiver r1 give notify:verificationCode:SMS:login:r1, with
		// the type in its toString text; sending again to the same triple overwrites the code and
		// restarts its expiry.
		return KEY_PREFIX + type + ":" + templateKey + ":" + receive;
	}

	@Autowired
	public void setRedisTemplate(StringRedisTemplate redisTemplate) {
		this.redisTemplate = redisTemplate;
	}

	@Autowired
	public void setSendSmsService(SendSmsService sendSmsService) {
		this.sendSmsService = sendSmsService;
	}

	@Autowired
	public void setSendMailService(SendMailService sendMailService) {
		this.sendMailService = sendMailService;
	}
}
