package net.miderix.smart.qcloud.im.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * TIMTextElem消息内容.
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = false)
public class TimTextMsgContent extends AbstractMsgContent {

    /**
     * 消息内容
     */
    @JsonProperty("Text")
    private String text;
}
