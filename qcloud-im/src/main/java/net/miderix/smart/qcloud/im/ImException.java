/*
 * Unchecked exception for IM failures, carrying a message and its cause.
 */
package net.miderix.smart.qcloud.im;

/**
 * IM异常
 */
public class ImException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ImException(String message, Throwable cause) {
        super(message, cause);
    }
}
