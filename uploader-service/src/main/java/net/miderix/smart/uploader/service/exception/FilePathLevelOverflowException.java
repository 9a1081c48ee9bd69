package net.miderix.smart.uploader.service.exception;

import net.miderix.spring.commons.exception.AbstractI18nApplicationException;

/**
 * 文件路径层级超过允许值异常
 *
 */
public class FilePathLevelOverflowException extends AbstractI18nApplicationException {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGE_KEY = "message.exception.upload.filePathLevelOverflow";

    private final int currentLevel;

    private final int maxLevel;

    /**
     * Instantiates a new File path level overflow exception.
     *
     * @param currentLevel the current level
     * @param maxLevel     the max level
     */
    public FilePathLevelOverflowException(int currentLevel, int maxLevel) {
        // This error code goes to the base class. The sibling exceptions use 902 and 903, so each
        // code stays distinct.
        super(901);
        this.currentLevel = currentLevel;
        this.maxLevel = maxLevel;
    }

    @Override
    protected Object[] getArgs() {
        // The message for MESSAGE_KEY receives the current level first, then the maximum level.
        return new Object[]{
                currentLevel, maxLevel
        };
    }

    @Override
    protected String getKey() {
        return MESSAGE_KEY;
    }
}
