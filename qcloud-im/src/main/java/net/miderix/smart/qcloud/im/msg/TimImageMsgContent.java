package net.miderix.smart.qcloud.im.msg;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * TIMImageElem消息内容.
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = false)
public class TimImageMsgContent extends AbstractMsgContent {

    /**
     * 图片序列号
     */
    @JsonProperty("UUID")
    private String uuid;

    /**
     * 图片格式
     */
    @JsonProperty("ImageFormat")
    private Integer imageFormat;

    /**
     * 原图、缩略图或者大图下载信息
     */
    @JsonProperty("ImageInfoArray")
    private List<ImageInfo> imageInfoArray;

    /**
     * 图片下载信息.
     */
    @lombok.Data
    public static class ImageInfo {

        /**
         * 图片类型： 1-原图，2-大图，3-缩略图
         */
        @JsonProperty("Type")
        private Integer type;

        /**
         * 图片数据大小
         */
        @JsonProperty("Size")
        private Long size;

        /**
         * 图片宽度
         */
        @JsonProperty("Width")
        private Integer width;

        /**
         * 图片高度
         */
        @JsonProperty("Height")
        private Integer height;

        /**
         * 图片下载地址
         */
        @JsonProperty("URL")
        private String url;
    }
}
