/*
 * Raised for an invalid article category; its message is looked up by a fixed i18n key and takes
 * no arguments.
 */
package net.miderix.smart.article.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 文章分类无效异常
 */
public class ArticleCategoryInvalidException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.article.articleCategoryInvalid";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
