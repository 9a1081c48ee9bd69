package net.miderix.smart.platform.basic.gateway.polymerization;

import java.util.List;

/**
 * 改写到聚合服务配置接口.
 *
 */
public interface IRewriteToPolymerizationProperties {

	/**
	 * 是否开启.
	 *
	 * @return 是否开启
	 */
	Boolean getEnable();

	/**
	 * 需要改写url的服务名.
	 *
	 * @return 需要改写url的服务名集合
	 */
	List<String> getServiceNames();
}
