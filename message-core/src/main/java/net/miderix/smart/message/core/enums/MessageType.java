package net.miderix.smart.message.core.enums;

/**
 * 消息类型
 */
public enum MessageType {
    /**
     * 用户类型
     */
    USER,

    /**
     * 系统消息
     */
    SYSTEM
}
