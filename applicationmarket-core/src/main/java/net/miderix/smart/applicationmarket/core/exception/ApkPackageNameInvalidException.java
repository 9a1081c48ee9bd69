/*
 * Thrown when an APK's package name is null, blank or trims to empty. It carries no arguments,
 * only a fixed i18n message key.
 */
package net.miderix.smart.applicationmarket.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 包名不正确异常
 *
 */
public class ApkPackageNameInvalidException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.applicationmarket.apkPackageNameInvalid";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}
}
