/*
 * Raised when a unique key repeats; the localized message comes from a fixed key and does not name
 * the key.
 */
package net.miderix.smart.article.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 唯一key重复异常
 */
public class UniqueKeyRepeatException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.article.uniqueKeyRepeat";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
