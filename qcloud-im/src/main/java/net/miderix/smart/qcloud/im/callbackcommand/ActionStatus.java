/*
 * Outcome of a callback, where each constant carries the error code sent back with it: OK maps to
 * 0 and FAIL to 1.
 */
package net.miderix.smart.qcloud.im.callbackcommand;

/**
 * STATUS 回调处理结果
 */
public enum ActionStatus {

    /**
     * 回调处理成功，IM后台继续执行后续流程。
     */
    OK(0),

    /**
     * 回调处理失败，禁止该操作继续执行。
     */
    FAIL(1);

    private final int errorCode;

    ActionStatus(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
