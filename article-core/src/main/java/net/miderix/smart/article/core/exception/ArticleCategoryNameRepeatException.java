/*
 * Signals a duplicate article category name, giving the base exception one fixed message key
 * through getKey.
 */
package net.miderix.smart.article.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 文章分类名称重复异常
 */
public class ArticleCategoryNameRepeatException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.article.articleCategoryNameRepeat";

	@Override
	protected String getKey() {
		// Every instance returns this same constant key.
		return MESSAGE_KEY;
	}

}
