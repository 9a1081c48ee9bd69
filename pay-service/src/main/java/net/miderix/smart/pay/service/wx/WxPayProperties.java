/*
 * Holds the merchant settings for WeChat Pay, bound from keys under pay.wx; Lombok's @Data
 * generates the getters and setters that binding needs.
 */
package net.miderix.smart.pay.service.wx;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;

@Data
@RefreshScope
@ConfigurationProperties(prefix = "pay.wx")
public class WxPayProperties {

    /**
     * 商户号
     */
    private String mchId;

    /**
     * 商户密钥
     */
    private String mchKey;

    /**
     * 子AppId
     */
    private String subAppId;

    /**
     * 子商户号
     */
    private String subMchId;

    /**
     * key证书路径
     */
    private String keyPath;

    /**
     * 通知地址
     */
    private String notifyUrl;

    /**
     * 微信支付接口地址, 空为微信支付自己的地址
     */
    private String payBaseUrl;
}
