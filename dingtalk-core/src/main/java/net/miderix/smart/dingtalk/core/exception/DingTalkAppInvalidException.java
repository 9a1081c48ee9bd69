/*
 * Application exception for an app key with no usable DingTalk app, and getKey supplies its i18n
 * message key.
 */
package net.miderix.smart.dingtalk.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 钉钉应用不存在或未启用
 */
public class DingTalkAppInvalidException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.dingTalk.appInvalid";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
