package net.miderix.smart.wx.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * Message resolved through the i18n key below (bundle messages/wx).
 */
public class WxAppInvalidException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.wx.wxAppInvalid";

	/**
	 * Thrown by login and client building when no stored app has the appId.
	 */
	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
