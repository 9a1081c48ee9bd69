/*
 * Application exception for a send config that already exists. Its localized message is found by
 * the key below through the i18n base class.
 */
package net.miderix.smart.notify.core.exceptions;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 发送配置重复异常.
 */
public class SendConfigRepeatException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * Message key that the i18n base class resolves into the localized text.
     */
    private static final String MESSAGE_KEY = "message.exception.notify.sendConfigRepeat";

    /**
     * Overrides the base class hook so this exception supplies its own key.
     */
    @Override
    protected String getKey() {
    	return MESSAGE_KEY;
    }

}
