package net.miderix.smart.dingtalk.service.handler;

import net.miderix.smart.dingtalk.service.entity.DingTalkApp;

/**
 * 钉钉应用信息更新后处理接口
 *
 */
public interface AfterDingTalkAppUpdateHandler {

	/**
	 * 更新后处理
	 *
	 * @param app
	 *            应用信息
	 */
	void afterDingTalkAppUpdateHandler(DingTalkApp app);
}
