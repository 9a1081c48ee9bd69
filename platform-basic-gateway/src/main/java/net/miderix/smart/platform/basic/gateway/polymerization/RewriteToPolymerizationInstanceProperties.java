package net.miderix.smart.platform.basic.gateway.polymerization;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 改写到聚合服务实例配置.
 *
 */
@Data
public class RewriteToPolymerizationInstanceProperties implements IRewriteToPolymerizationProperties {

	/**
	 * 是否开启.
	 */
	private Boolean enable = true;

	/**
	 * 需要改写url的服务名.
	 */
	private List<String> serviceNames = new ArrayList<>();

}
