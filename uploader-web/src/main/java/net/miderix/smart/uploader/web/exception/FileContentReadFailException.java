/*
 * Localized application error with code 904. Its text comes from the message bundle entry named by
 * MESSAGE_KEY, which the base exception class resolves.
 */
package net.miderix.smart.uploader.web.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 文件内容读取失败异常
 *
 */
public class FileContentReadFailException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.upload.fileContentReadFail";

    /**
     * 构造方法
     */
    public FileContentReadFailException() {
        super(904);
    }

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
