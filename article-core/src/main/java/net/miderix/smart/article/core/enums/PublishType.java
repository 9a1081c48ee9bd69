package net.miderix.smart.article.core.enums;

/**
 * 发布方式
 */
public enum PublishType {

    /**
     * 自动发布(审核通过即发布)
     */
    AUTOMATIC,

    /**
     * 定时发布
     */
    TIMING,

    /**
     * 手动发布
     */
    MANUAL
}
