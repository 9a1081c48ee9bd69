package net.miderix.smart.message.core.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 图片消息元素
 */
@Data
@ApiModel(value = "图片消息元素")
public class ImagePayload implements Payload {

    /**
     * 图片唯一标识
     */
    @ApiModelProperty(value = "图片唯一标识")
    private String uuid;

    /**
     * 图片格式类型
     */
    @ApiModelProperty(value = "图片格式类型")
    private String imageFormat;

}
