package net.miderix.smart.qcloud.im.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * TIMCustomElem消息内容.
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = false)
public class TimCustomMsgContent extends AbstractMsgContent {

    /**
     * 自定义消息数据
     */
    @JsonProperty("Data")
    private String data;

    /**
     * 自定义消息描述信息
     */
    @JsonProperty("Desc")
    private String desc;

    /**
     * 扩展字段
     */
    @JsonProperty("Ext")
    private String ext;

    /**
     * 自定义 APNs 推送铃音
     */
    @JsonProperty("Sound")
    private String sound;
}
