/*
 * An exception with no fields of its own; its only behaviour is handing the base class the message
 * key below through getKey.
 */
package net.miderix.smart.license.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 许可分组ID不正确异常
 *
 */
public class LicenseGroupIdInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * A single constant, so every instance reports the same key.
     */
    private static final String MESSAGE_KEY = "message.exception.license.licenseGroupIdInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
