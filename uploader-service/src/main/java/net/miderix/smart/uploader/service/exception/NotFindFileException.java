/*
 * Signals that a requested stored file is missing, is a directory or lies outside the save
 * directory; it carries code 903 and the notFindFile message key.
 */
package net.miderix.smart.uploader.service.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 未查找到文件异常
 *
 */
public class NotFindFileException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.upload.notFindFile";

    public NotFindFileException() {
        super(903);
    }

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
