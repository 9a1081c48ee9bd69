/*
 * An exception that carries no data of its own; getKey hands the base class the message key below.
 */
package net.miderix.smart.license.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 许可证已过期异常
 *
 */
public class LicenseBeOverdueException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * Kept constant so that every instance returns the same key.
     */
    private static final String MESSAGE_KEY = "message.exception.license.licenseBeOverdue";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
