package net.miderix.smart.qcloud.im.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * TIMVideoFileElem消息内容.
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = false)
public class TimVideoFileMsgContent extends AbstractMsgContent {

    /**
     * 视频的下载地址.
     */
    @lombok.Getter
    @JsonProperty("VideoUrl")
    private String videoUrl;

    /**
     * 视频文件总大小.
     */
    @lombok.Getter
    @JsonProperty("VideoSize")
    private Long videoSize;

    /**
     * 视频时长（秒）.
     */
    @lombok.Getter
    @JsonProperty("VideoSecond")
    private Long videoSecond;

    /**
     * 视频的格式.
     */
    @lombok.Getter
    @JsonProperty("VideoFormat")
    private String videoFormat;

    /**
     * 该视频在服务器的下载和备份状态.
     */
    @lombok.Getter
    @JsonProperty("VideoDownloadFlag")
    private Long videoDownloadFlag;

    /**
     * 视频封面的下载地址.
     */
    @lombok.Getter
    @JsonProperty("ThumbUrl")
    private String thumbUrl;

    /**
     * 视频封面的大小.
     */
    @lombok.Getter
    @JsonProperty("ThumbSize")
    private Long thumbSize;

    /**
     * 视频封面的宽.
     */
    @lombok.Getter
    @JsonProperty("ThumbWidth")
    private Long thumbWidth;

    /**
     * 视频封面的高.
     */
    @lombok.Getter
    @JsonProperty("ThumbHeight")
    private Long thumbHeight;

    /**
     * 视频封面的格式.
     */
    @lombok.Getter
    @JsonProperty("ThumbFormat")
    private String thumbFormat;

    /**
     * 该视频封面在服务器的下载和备份状态.
     */
    @lombok.Getter
    @JsonProperty("ThumbDownloadFlag")
    private String thumbDownloadFlag;
}
