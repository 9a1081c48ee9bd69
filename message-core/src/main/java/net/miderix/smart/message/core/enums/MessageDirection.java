package net.miderix.smart.message.core.enums;

/**
 * 消息方向
 */
public enum MessageDirection {
    /**
     * 发送
     */
    SEND,

    /**
     * 接收
     */
    ACCEPT
}
