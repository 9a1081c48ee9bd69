/*
 * Exception for an invalid area ID. It adds nothing but a getKey override that hands the base
 * class one constant message key.
 */
package net.miderix.smart.region.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 区ID无效异常.
 */
public class AreaIdInvalidException extends AbstractI18nApplicationException {

	private static final long serialVersionUID = 1L;

	private static final String MESSAGE_KEY = "message.exception.region.areaIdInvalid";

	@Override
	protected String getKey() {
		return MESSAGE_KEY;
	}

}
