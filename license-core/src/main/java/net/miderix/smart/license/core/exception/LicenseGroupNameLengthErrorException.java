/*
 * The group service's name check throws this when a trimmed group name exceeds
 * LICENSE_GROUP_NAME_MAX_LENGTH; the exception only supplies its message key to its base class.
 */
package net.miderix.smart.license.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 许可分组名称长度不正确异常
 *
 */
public class LicenseGroupNameLengthErrorException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.license.licenseGroupNameLengthError";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
