/*
 * An application exception for a wrong password, which supplies its message key to the
 * internationalised base class.
 */
package net.miderix.smart.platform.commons.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 密码错误异常
 *
 */
public class PasswordErrorException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	@Override
	protected String getKey() {
		return "message.exception.platform.passwordError";
	}
}
