package net.miderix.smart.article.core.enums;

/**
 * 审核状态
 */
public enum AuditStatus {

    /**
     * 待审核
     */
    WAIT,

    /**
     * 审核通过
     */
    PASS,

    /**
     * 审核拒绝
     */
    REFUSE
}
