/*
 * Signals a repeated banner group key; nothing is added to the base class except getKey, which
 * returns one fixed message key.
 */
package net.miderix.smart.banner.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

public class BannerGroupKeyRepeatException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.banner.bannerGroupKeyRepeat";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
