/*
 * An exception with no arguments whose message is resolved from the i18n key for an article audit
 * status error.
 */
package net.miderix.smart.article.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 文章审核状态错误异常
 */
public class ArticleAuditStatusErrorException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.article.articleAuditStatusError";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
