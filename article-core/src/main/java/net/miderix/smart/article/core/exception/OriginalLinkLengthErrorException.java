/*
 * Raised when an original link's length is wrong; the message text comes from a fixed i18n key and
 * takes no arguments.
 */
package net.miderix.smart.article.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 原文链接长度错误异常
 */
public class OriginalLinkLengthErrorException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.article.originalLinkLengthError";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
