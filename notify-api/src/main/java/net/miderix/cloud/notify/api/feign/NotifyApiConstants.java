package net.miderix.cloud.notify.api.feign;

/**
 * 服务信息定义
 */
public interface NotifyApiConstants {

	/**
	 * 服务名称
	 */
	String SERVICE_NAME = "notify";

	/**
	 * 默认服务ID
	 */
	String DEFAULT_SERVICE_ID = "notify-internal";

	/**
	 * 服务ID
	 */
	String SERVICE_ID = "${miderix.cloud.api.names.notify:notify-internal}";
}
