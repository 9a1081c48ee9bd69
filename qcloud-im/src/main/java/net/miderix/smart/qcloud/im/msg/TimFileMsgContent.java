package net.miderix.smart.qcloud.im.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * TIMFileElem消息内容.
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = false)
public class TimFileMsgContent extends AbstractMsgContent {

    /**
     * 文件下载地址
     */
    @JsonProperty("Url")
    private String url;

    /**
     * 文件的唯一标识
     */
    @JsonProperty("UUID")
    private String uuid;

    /**
     * 文件数据大小
     */
    @JsonProperty("FileSize")
    private Long fileSize;

    /**
     * 文件名称
     */
    @JsonProperty("FileName")
    private String fileName;

    /**
     * 文件下载方式标记
     */
    @JsonProperty("Download_Flag")
    private Integer downloadFlag;
}
