/*
 * Application exception for an invalid template key. Its localized message is found by the key
 * below through the i18n base class.
 */
package net.miderix.smart.notify.core.exceptions;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 模板key不正确异常.
 */
public class TemplateKeyInvalidException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * Message key that the i18n base class resolves into the localized text.
     */
    private static final String MESSAGE_KEY = "message.exception.notify.templateKeyInvalid";

    /**
     * Overrides the base class hook so this exception supplies its own key.
     */
    @Override
    protected String getKey() {
    	return MESSAGE_KEY;
    }

}
