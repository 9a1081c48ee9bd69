/*
 * Raised when an upload request carries neither a multipart file nor usable Base64 content; it
 * passes code 902 to its parent and supplies the notFindUploadFile message key.
 */
package net.miderix.smart.uploader.service.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 未查找到上传文件异常
 *
 */
public class NotFindUploadFileException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.upload.notFindUploadFile";

    public NotFindUploadFileException() {
        super(902);
    }

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
