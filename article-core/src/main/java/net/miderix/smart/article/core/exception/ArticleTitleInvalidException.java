/*
 * Raised for an invalid article title; it supplies only a fixed i18n message key and no arguments.
 */
package net.miderix.smart.article.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 文章标题无效异常
 */
public class ArticleTitleInvalidException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.article.articleTitleInvalid";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
