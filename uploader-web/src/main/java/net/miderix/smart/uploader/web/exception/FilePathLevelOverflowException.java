/*
 * Localized error with code 901. The upload controller throws it when a requested sub-directory
 * has more levels than the configured maximum allows. It records both the requested depth and the
 * limit.
 */
package net.miderix.smart.uploader.web.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 文件路径层级超出最大层级异常
 *
 */
public class FilePathLevelOverflowException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.upload.filePathLevelOverflow";

    /**
     * 当前层级
     */
    private final int currentLevel;

    /**
     * 最大层级
     */
    private final int maxLevel;

    /**
     * 构造方法
     * 
     * @param currentLevel
     *            当前层级
     * @param maxLevel
     *            最大层级
     */
    public FilePathLevelOverflowException(
            int currentLevel, int maxLevel) {
        super(901);
        this.currentLevel = currentLevel;
        this.maxLevel = maxLevel;
    }

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }

    @Override
    protected Object[] getArgs() {
        // The order matters: the message template receives the current depth as its first argument
        // and the limit as its second.
        return new Object[] { currentLevel, maxLevel };
    }
}
