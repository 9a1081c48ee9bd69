package net.miderix.sms.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * Stand-in for the maker's SMS library: 验证码校验失败异常.
 */
public class VerifyFailException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.sms.verifyFail";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
