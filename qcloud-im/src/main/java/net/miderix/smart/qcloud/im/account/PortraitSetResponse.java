/*
 * Response to a portrait set call that carries ErrorDisplay next to the common status fields;
 * Jackson fills it through the annotated setter, and the Lombok-generated equality also compares
 * the parent's fields.
 */
package net.miderix.smart.qcloud.im.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.AbstractImResponse;

@Data
@EqualsAndHashCode(callSuper = true)
public class PortraitSetResponse extends AbstractImResponse {

    /**
     * 错误详细展示信息
     */
    @JsonProperty("ErrorDisplay")
    private String errorDisplay;

    @JsonProperty("ErrorDisplay")
    public void setErrorDisplay(String errorDisplay) {
        this.errorDisplay = errorDisplay;
    }
}
