/*
 * Gives out a DingTalk client for an app key.
 */
package net.miderix.smart.dingtalk.service.service;

import net.miderix.sdk.dingtalk.client.DingTalkClient;

/**
 * 钉钉客户端管理服务接口
 *
 */
public interface DingTalkClientManagerService {

	DingTalkClient getClient(String appKey);
}
