/*
 * Localized error with code 903, raised by the blob and base64 read endpoints when the requested
 * path does not resolve to an existing regular file.
 */
package net.miderix.smart.uploader.web.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 找不到文件异常
 *
 */
public class NotFindFileException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.upload.notFindFile";

    /**
     * 构造方法
     */
    public NotFindFileException() {
        super(903);
    }

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
