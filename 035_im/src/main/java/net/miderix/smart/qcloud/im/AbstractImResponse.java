package net.miderix.smart.qcloud.im;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 抽象的IM响应数据
 */
public abstract class AbstractImResponse {

    /**
     * 请求处理的结果，OK表示处理成功，FAIL表示失败
     */
    @JsonProperty("ActionStatus")
    private ActionStatus actionStatus;

    /**
     * 错误码，0表示成功，非0表示失败
     */
    @JsonProperty("ErrorCode")
    private Integer errorCode;

    /**
     * 错误信息
     */
    @JsonProperty("ErrorInfo")
    private String errorInfo;

    /**
     * Setters carry the same JSON names as the fields so Jackson maps the PascalCase keys of the
     * IM reply onto them.
     */
    @JsonProperty("ActionStatus")
    public void setActionStatus(ActionStatus actionStatus) {
        this.actionStatus = actionStatus;
    }

    @JsonProperty("ErrorCode")
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    @JsonProperty("ErrorInfo")
    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public ActionStatus getActionStatus() {
        return actionStatus;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * Written by hand, so fields added in subclasses do not appear in this output.
     */
    @Override
    public String toString() {
        return "AbstractImResponse(actionStatus=" + this.getActionStatus() + ", errorCode=" + this.getErrorCode() + ", errorInfo=" + this.getErrorInfo() + ")";
    }
}
