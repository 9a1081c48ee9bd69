/*
 * Lombok @Data generates getters, setters, equals and toString for the four settings an SMS
 * gateway call needs. All are plain nullable strings, and nothing in this class checks them.
 */
package net.miderix.smart.notify.core.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 短信厂商配置, 以JSON保存在厂商的config列中
 */
@Data
@ApiModel("短信厂商配置")
public class SmsManufacturerConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 短信发送地址
     */
    @ApiModelProperty("短信发送地址")
    private String url;

    /**
     * 访问key
     */
    @ApiModelProperty("访问key")
    private String accessKey;

    /**
     * 访问密钥
     */
    @ApiModelProperty("访问密钥")
    private String accessSecret;

    /**
     * 短信签名
     */
    @ApiModelProperty("短信签名")
    private String signName;
}
