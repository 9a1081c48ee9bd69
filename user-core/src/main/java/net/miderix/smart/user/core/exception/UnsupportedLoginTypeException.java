/*
 * Application exception with no state of its own; its message text is looked up through the i18n
 * key that getKey returns.
 */
package net.miderix.smart.user.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 不支持的登录类型异常
 */
public class UnsupportedLoginTypeException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	@Override
	protected String getKey() {
		return "message.exception.user.unsupportedLoginType";
	}
}
