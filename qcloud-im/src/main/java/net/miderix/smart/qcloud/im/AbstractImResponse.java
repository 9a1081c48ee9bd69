/*
 * Holds the three status fields common to IM responses, which Jackson fills from ActionStatus,
 * ErrorCode and ErrorInfo through the annotated setters; subclasses add the fields specific to
 * their call.
 */
package net.miderix.smart.qcloud.im;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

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
     * Equal when of the same class with the same three fields; subclasses compare their own fields
     * on top of these.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact runtime classes means a subclass instance never equals a base or sibling
        // instance, even when all three status fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractImResponse other = (AbstractImResponse) o;
        // Enum constants are singletons, so == is enough for actionStatus; Objects.equals covers a
        // null code or message on either side.
        return actionStatus == other.actionStatus && Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorInfo, other.errorInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(actionStatus, errorCode, errorInfo);
    }

    @Override
    public String toString() {
        return "AbstractImResponse(actionStatus=" + this.getActionStatus() + ", errorCode=" + this.getErrorCode() + ", errorInfo=" + this.getErrorInfo() + ")";
    }
}
