/*
 * Raised when a unique key has the wrong format; its message is resolved from a fixed key, with no
 * arguments.
 */
package net.miderix.smart.article.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 唯一key格式错误异常
 */
public class UniqueKeyFormatErrorException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.article.uniqueKeyFormatError";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
