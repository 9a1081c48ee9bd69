/*
 * The group service's name check throws this when a group name is null, empty or only whitespace;
 * the exception only supplies its message key.
 */
package net.miderix.smart.license.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 许可分组名称不正确异常
 *
 */
public class LicenseGroupNameInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.license.licenseGroupNameInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
