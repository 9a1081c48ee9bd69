/*
 * In the licence test, parsing a code with one signature character altered raises this, with the
 * message The licence could not be verified taken from its key.
 */
package net.miderix.smart.license.core.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 许可证解析失败异常
 *
 */
public class LicenseParseFailException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.license.licenseParseFail";

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
