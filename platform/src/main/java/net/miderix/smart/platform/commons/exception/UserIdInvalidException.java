/*
 * An application exception for an incorrect user id, which supplies its message key to the
 * internationalised base class.
 */
package net.miderix.smart.platform.commons.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 用户ID不正确异常
 *
 */
public class UserIdInvalidException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	@Override
	protected String getKey() {
		return "message.exception.platform.userIdInvalid";
	}
}
