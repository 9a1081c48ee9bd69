/*
 * Binds refreshable gateway settings for rewriting requests to an aggregation service, with global
 * defaults (disabled, one service name) and per-service overrides keyed by service ID;
 * getProperties picks the override or falls back to these global values.
 */
package net.miderix.smart.platform.basic.gateway.polymerization;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;

/**
 * 改写到聚合服务配置.
 *
 */
@Data
@RefreshScope
@ConfigurationProperties(prefix = "spring.cloud.gateway.rewrite-to-polymerization")
public class RewriteToPolymerizationProperties implements IRewriteToPolymerizationProperties {

	/**
	 * 是否开启.
	 */
	private Boolean enable = false;

	/**
	 * 需要改写url的服务名.
	 */
	private List<String> serviceNames = Collections.singletonList("polymerization-web");

	/**
	 * 服务配置.
	 */
	private Map<String, RewriteToPolymerizationInstanceProperties> serviceProperties = new HashMap<>();

	/**
	 * 根据服务ID获取对应实例.
	 *
	 * @param serviceId
	 *            服务ID
	 * @return 配置
	 */
	public IRewriteToPolymerizationProperties getProperties(String serviceId) {
		// A null map or a null, empty or whitespace-only ID falls back to the global settings.
		if (serviceProperties == null || StringUtils.isBlank(serviceId)) {
			return this;
		}

		// The ID is trimmed, so " svc " finds key "svc"; map keys are not trimmed.
		IRewriteToPolymerizationProperties properties = serviceProperties.get(serviceId.trim());

		// Fields are not merged: an override's own defaults (enabled, empty list) apply where it
		// leaves them unset.
		return properties == null ? this : properties;
	}
}
