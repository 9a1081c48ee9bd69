/*
 * Marks an invalid DingTalk app type; getKey is the only override and returns a constant message
 * key, while serialVersionUID fixes serialization compatibility.
 */
package net.miderix.smart.dingtalk.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 钉钉应用类型错误
 */
public class DingTalkAppTypeInvalidException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.dingTalk.appTypeInvalid";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
