/*
 * Base for callback payloads, holding the CallbackCommand name that Jackson sets through the
 * annotated setter; every command type registered for parsing extends it.
 */
package net.miderix.smart.qcloud.im.callbackcommand;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 回调命令
 */
@Data
public class AbstractCallbackCommand {

    /**
     * 回调命令
     */
    @JsonProperty("CallbackCommand")
    private String callbackCommand;

    @JsonProperty("CallbackCommand")
    public void setCallbackCommand(String callbackCommand) {
        this.callbackCommand = callbackCommand;
    }
}
