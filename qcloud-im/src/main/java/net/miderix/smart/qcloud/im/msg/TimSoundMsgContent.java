package net.miderix.smart.qcloud.im.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * TIMSoundElem消息内容.
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = false)
public class TimSoundMsgContent extends AbstractMsgContent {

    /**
     * 语音下载地址
     */
    @JsonProperty("Url")
    private String url;

    /**
     * 语音的唯一标识
     */
    @JsonProperty("UUID")
    private String uuid;

    /**
     * 语音数据大小
     */
    @JsonProperty("Size")
    private Long size;

    /**
     * 语音时长，单位为秒
     */
    @JsonProperty("Second")
    private Long second;

    /**
     * 语音下载方式标记
     */
    @JsonProperty("Download_Flag")
    private Integer downloadFlag;
}
