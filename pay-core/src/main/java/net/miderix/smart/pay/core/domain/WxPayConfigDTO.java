package net.miderix.smart.pay.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 微信支付配置
 *
 */
@Data
@Schema(name = "WxPayConfigDTO", description = "微信支付配置")
public class WxPayConfigDTO {

    /**
     * 应用ID
     */
    @Schema(description = "应用ID")
    private String appId;

    /**
     * 应用名称
     */
    @Schema(description = "应用名称")
    private String appName;

    /**
     * 微信支付商户号
     */
    @Schema(description = "微信支付商户号")
    private String mchId;

    /**
     * 微信支付商户密钥
     */
    @Schema(description = "微信支付商户密钥")
    private String mchKey;

    /**
     * 服务商模式下的子商户公众账号ID
     */
    @Schema(description = "服务商模式下的子商户公众账号ID")
    private String subAppId;

    /**
     * 服务商模式下的子商户号
     */
    @Schema(description = "服务商模式下的子商户号")
    private String subMchId;

    /**
     * p12证书文件内容
     */
    @Schema(description = "p12证书文件内容")
    private String keyContentBase64;

    /**
     * 启用标志
     */
    @Schema(description = "启用标志")
    private Boolean enable;
}
