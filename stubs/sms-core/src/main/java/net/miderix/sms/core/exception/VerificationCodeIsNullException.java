package net.miderix.sms.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * Stand-in for the maker's SMS library: 验证码不存在异常.
 */
public class VerificationCodeIsNullException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.sms.verificationCodeIsNull";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
