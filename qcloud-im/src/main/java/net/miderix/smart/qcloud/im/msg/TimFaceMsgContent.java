package net.miderix.smart.qcloud.im.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * TIMFaceElem消息内容.
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = false)
public class TimFaceMsgContent extends AbstractMsgContent {

    /**
     * 表情索引
     */
    @JsonProperty("Index")
    private Integer index;

    /**
     * 额外数据
     */
    @JsonProperty("Data")
    private String data;
}
