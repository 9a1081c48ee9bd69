/*
 * Signals a banner name of the wrong length; getKey returns a constant message key, and the class
 * has no other state or logic.
 */
package net.miderix.smart.banner.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

public class BannerNameLengthErrorException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.banner.bannerNameLengthError";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
