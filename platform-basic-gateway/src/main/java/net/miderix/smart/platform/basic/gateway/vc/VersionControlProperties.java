package net.miderix.smart.platform.basic.gateway.vc;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;

/**
 * 版本控制配置.
 *
 */
@Data
@RefreshScope
@ConfigurationProperties(prefix = "spring.cloud.gateway.version-control")
public class VersionControlProperties {

	/**
	 * 请求中版本号的KEY.
	 */
	private String requestKey;

	/**
	 * 注册元数据中版本号的KEY.
	 */
	private String metadataKey;
}
