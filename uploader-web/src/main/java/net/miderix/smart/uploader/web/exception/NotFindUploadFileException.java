/*
 * Localized error with code 902, raised by the single and multiple upload endpoints when neither
 * file parts nor parseable Base64 text were supplied.
 */
package net.miderix.smart.uploader.web.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 找不到上传文件异常
 *
 */
public class NotFindUploadFileException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.upload.notFindUploadFile";

    /**
     * 构造方法
     */
    public NotFindUploadFileException() {
        super(902);
    }

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
