package net.miderix.smart.qcloud.im;

/**
 * 请求处理的结果
 */
public enum ActionStatus {

    /**
     * 表示处理成功
     */
    OK,

    /**
     * 表示失败
     */
    FAIL
}
