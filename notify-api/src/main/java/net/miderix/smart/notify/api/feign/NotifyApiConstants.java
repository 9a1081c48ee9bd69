package net.miderix.smart.notify.api.feign;

/**
 * 邮件、短信模块客户端常量类
 */
public interface NotifyApiConstants {

	/**
	 * 默认服务ID
	 */
	String DEFAULT_SERVICE_ID = "notify-internal";

	/**
	 * 服务ID
	 */
	String SERVICE_ID = "${miderix.cloud.api.names.notify:" + DEFAULT_SERVICE_ID + "}";
}
