/*
 * Signals an invalid banner; getKey returns one constant message key, which is the only behaviour
 * this subclass adds to its base class.
 */
package net.miderix.smart.banner.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

public class BannerInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.banner.bannerInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
