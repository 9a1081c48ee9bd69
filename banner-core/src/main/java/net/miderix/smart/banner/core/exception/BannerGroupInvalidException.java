package net.miderix.smart.banner.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * Thrown for an unknown banner group; the message text is resolved through the i18n key below.
 */
public class BannerGroupInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * Message key resolved to the text; the tests read it back as "Unknown banner group".
     */
    private static final String MESSAGE_KEY = "message.exception.banner.bannerGroupInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
