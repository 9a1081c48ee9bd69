package net.miderix.smart.message.core.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 视频消息元素
 */
@Data
@ApiModel("视频消息元素")
public class VideoPayload implements Payload {

    /**
     * 视频文件的格式
     */
    @ApiModelProperty("视频文件的格式")
    private String videoFormat;

    /**
     * 视频文件的时长，单位：秒，整型
     */
    @ApiModelProperty("视频文件的时长，单位秒，整型")
    private long videoSecond;

    /**
     * 视频文件大小，单位：Byte
     */
    @ApiModelProperty("视频文件大小，单位：Byte")
    private long size;

    /**
     * 视频文件的地址，可用于播放
     */
    @ApiModelProperty("视频文件的地址，可用于播放")
    private String videoUrl;

    /**
     * video 唯一标识
     */
    @ApiModelProperty(value = "video 唯一标识")
    private String videoUUID;

    /**
     * thumb 唯一标识
     */
    @ApiModelProperty(value = "thumb 唯一标识")
    private String thumbUUID;

    /**
     * 缩略图大小，单位：Byte
     */
    @ApiModelProperty(value = "缩略图大小，单位：Byte")
    private long thumbSize;

    /**
     * 缩略图宽度
     */
    @ApiModelProperty(value = "缩略图宽度")
    private long thumbWidth;

    /**
     * 缩略图高度
     */
    @ApiModelProperty(value = "缩略图高度")
    private long thumbHeight;

    /**
     * 缩略图地址，可用于渲染
     */
    @ApiModelProperty(value = "缩略图地址，可用于渲染")
    private String thumbUrl;

}
