/*
 * Signals that a banner group may not be deleted; its only behaviour is getKey, which returns a
 * fixed message key, with no fields or constructors of its own.
 */
package net.miderix.smart.banner.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

public class BannerGroupDisallowedDeleteException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.banner.bannerGroupDisallowedDelete";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
