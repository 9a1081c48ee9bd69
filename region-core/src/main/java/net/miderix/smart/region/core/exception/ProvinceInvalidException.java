/*
 * Exception for an invalid province. Its only behaviour is returning the fixed message key below
 * from getKey to the inherited base class, nothing else.
 */
package net.miderix.smart.region.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 省份无效异常.
 */
public class ProvinceInvalidException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.region.provinceInvalid";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}
}
