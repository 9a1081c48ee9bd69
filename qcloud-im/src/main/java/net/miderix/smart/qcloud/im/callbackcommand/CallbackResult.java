/*
 * Result that a CallbackCommandHandler returns for a callback, serialized with ActionStatus,
 * ErrorCode and ErrorInfo. A new instance defaults to success: OK, code 0 and an empty message.
 */
package net.miderix.smart.qcloud.im.callbackcommand;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 回调结果
 */
@Data
@NoArgsConstructor
public class CallbackResult {

    /**
     * 请求处理的结果
     */
    @JsonProperty("ActionStatus")
    private ActionStatus actionStatus = ActionStatus.OK;

    /**
     * 错误码，0表示成功，非0表示失败
     */
    @JsonProperty("ErrorCode")
    private Integer errorCode = ActionStatus.OK.getErrorCode();

    /**
     * 错误信息
     */
    @JsonProperty("ErrorInfo")
    private String errorInfo = "";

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
     * Setting FAIL leaves errorCode unchanged, so a caller marking failure should also set the
     * code, for example to ActionStatus.FAIL.getErrorCode(), which is 1.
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
}
