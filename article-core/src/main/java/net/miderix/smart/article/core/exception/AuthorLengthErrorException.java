/*
 * Raised when an author's length is wrong; the message comes from a fixed i18n key and carries no
 * arguments.
 */
package net.miderix.smart.article.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 作者长度错误异常
 */
public class AuthorLengthErrorException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.article.authorLengthError";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
