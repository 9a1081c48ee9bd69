package net.miderix.smart.dingtalk.service.handler;

/**
 * 钉钉应用信息删除后处理接口
 *
 */
public interface AfterDingTalkAppDeleteHandler {

	/**
	 * 删除后处理
	 *
	 * @param appKey
	 *            应用key, null when the deleted apps were not named by key
	 */
	void afterDingTalkAppDeleteHandler(String appKey);
}
