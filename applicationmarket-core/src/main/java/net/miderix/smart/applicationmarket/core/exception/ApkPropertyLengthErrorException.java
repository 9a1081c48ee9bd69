/*
 * Reports that an APK text property, after trimming, is longer than its limit. The property name
 * and the maximum become the message arguments, as in "The APK packageName is longer than 100
 * characters".
 */
package net.miderix.smart.applicationmarket.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * Apk属性长度不正确异常
 *
 */
public class ApkPropertyLengthErrorException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.applicationmarket.apkPropertyLengthError";

	/**
	 * 属性名
	 */
	private final String property;

	/**
	 * 最大长度
	 */
	private final int maxLength;

	public ApkPropertyLengthErrorException(String property, int maxLength) {
		this.property = property;
		this.maxLength = maxLength;
	}

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

	@Override
	protected Object[] getArgs() {
		// The order matters: the message takes the property name first and the length second.
		return new Object[] { property, maxLength };
	}
}
