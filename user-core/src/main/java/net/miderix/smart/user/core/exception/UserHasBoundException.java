/*
 * Stateless application exception; the message shown comes from the i18n key returned by getKey,
 * not from a constructor argument.
 */
package net.miderix.smart.user.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 用户已绑定异常
 */
public class UserHasBoundException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	@Override
	protected String getKey() {
		return "message.exception.user.userHasBound";
	}
}
