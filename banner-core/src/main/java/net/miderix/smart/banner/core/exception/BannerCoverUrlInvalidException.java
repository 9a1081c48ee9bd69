/*
 * Signals an invalid banner cover URL; it has no fields besides the serial version, and getKey
 * returns one constant message key for the base class.
 */
package net.miderix.smart.banner.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

public class BannerCoverUrlInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.banner.bannerCoverUrlInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
