/*
 * Signals an invalid display end time; the only member with behaviour is getKey, which returns the
 * same fixed message key every time.
 */
package net.miderix.smart.banner.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

public class DisplayEndTimeInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.banner.displayEndTimeInvalid";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

}
