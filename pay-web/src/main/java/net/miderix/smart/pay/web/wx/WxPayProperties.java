package net.miderix.smart.pay.web.wx;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;

/**
 * 微信支付配置
 *
 */
@RefreshScope
@ConfigurationProperties(prefix = "pay.wx")
@Data
public class WxPayProperties {

	/**
	 * 商户号
	 *
	 */
	private String mchId;

	/**
	 * 商户密钥
	 *
	 */
	private String mchKey;

	/**
	 * 子应用id
	 *
	 */
	private String subAppId;

	/**
	 * 子商户号
	 *
	 */
	private String subMchId;

	/**
	 * key文件路径
	 *
	 */
	private String keyPath;

	/**
	 * 默认通知路径
	 *
	 */
	private String notifyUrl;

}
