/*
 * Service contract for DingTalk app records, identified by a String id and searched with
 * DingTalkAppSearchParams, using the shared BaseService operations.
 */
package net.miderix.smart.dingtalk.service.service;

import net.miderix.smart.dingtalk.core.searchparams.DingTalkAppSearchParams;
import net.miderix.smart.dingtalk.service.entity.DingTalkApp;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 钉钉应用信息服务接口
 *
 */
public interface DingTalkAppService extends BaseService<DingTalkApp, String, DingTalkAppSearchParams> {

	@Override
	default Class<DingTalkApp> getEntityClass() {
		return DingTalkApp.class;
	}
}
