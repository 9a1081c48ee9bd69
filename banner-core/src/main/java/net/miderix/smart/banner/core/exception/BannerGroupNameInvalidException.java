/*
 * Signals an invalid banner group name; the class holds no fields besides the serial version and
 * supplies a constant message key through getKey.
 */
package net.miderix.smart.banner.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

public class BannerGroupNameInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.banner.bannerGroupNameInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
