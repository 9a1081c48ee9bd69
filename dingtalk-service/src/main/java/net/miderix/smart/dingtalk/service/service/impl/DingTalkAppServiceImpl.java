/*
 * Checks and tidies DingTalk app records before they are saved, using the insert, update and
 * delete hooks of BaseServiceImpl. After each update or delete it looks up every Spring bean that
 * implements the after-update or after-delete handler interface and calls it.
 * DingTalkClientManagerServiceImpl is one such bean, so saved changes reach its client cache this
 * way.
 */
package net.miderix.smart.dingtalk.service.service.impl;

import java.time.LocalDateTime;

import net.miderix.smart.dingtalk.core.exception.DingTalkAppKeyInvalidException;
import net.miderix.smart.dingtalk.core.exception.DingTalkAppSecretInvalidException;
import net.miderix.smart.dingtalk.core.exception.DingTalkAppTypeInvalidException;
import net.miderix.smart.dingtalk.core.exception.DingTalkCorpIdInvalidException;
import net.miderix.smart.dingtalk.core.searchparams.DingTalkAppSearchParams;
import net.miderix.smart.dingtalk.service.entity.DingTalkApp;
import net.miderix.smart.dingtalk.service.handler.AfterDingTalkAppDeleteHandler;
import net.miderix.smart.dingtalk.service.handler.AfterDingTalkAppUpdateHandler;
import net.miderix.smart.dingtalk.service.mapper.DingTalkAppMapper;
import net.miderix.smart.dingtalk.service.service.DingTalkAppService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 钉钉应用信息服务实现
 *
 */
@Service
public class DingTalkAppServiceImpl extends
		BaseServiceImpl<DingTalkApp, String, DingTalkAppMapper, DingTalkAppSearchParams> implements DingTalkAppService {

	@Override
	protected void insertBefore(DingTalkApp entity) {
		// trimToNull treats a value that is only spaces as missing, so a key of "  " becomes null
		// and is rejected below.
		String appKey = StringUtils.trimToNull(entity.getAppKey());
		String corpId = StringUtils.trimToNull(entity.getCorpId());
		String appSecret = StringUtils.trimToNull(entity.getAppSecret());
		String appName = StringUtils.trimToNull(entity.getAppName());

		// Fields are checked in this order (key, corp id, secret, type), so the first missing one
		// decides which exception is thrown.
		if (appKey == null) {
			throw new DingTalkAppKeyInvalidException();
		}

		if (corpId == null) {
			throw new DingTalkCorpIdInvalidException();
		}

		if (appSecret == null) {
			throw new DingTalkAppSecretInvalidException();
		}

		if (entity.getAppType() == null) {
			throw new DingTalkAppTypeInvalidException();
		}

		// One timestamp is taken so a new record's create and update times are equal.
		LocalDateTime now = LocalDateTime.now();

		entity.setAppKey(appKey);
		entity.setCorpId(corpId);
		entity.setAppSecret(appSecret);
		// A blank name falls back to the key, so name "  " with key "abc" is stored as "abc".
		entity.setAppName(appName != null ? appName : appKey);

		// New apps default to disabled, and the client manager refuses disabled apps, so no client
		// can be built until the app is enabled.
		if (entity.getEnabled() == null) {
			entity.setEnabled(false);
		}

		// The remark is stored as an empty string, never null.
		entity.setRemark(StringUtils.trimToEmpty(entity.getRemark()));

		entity.setCreateTime(now);
		entity.setUpdateTime(now);
	}

	@Override
	protected void updateBefore(DingTalkApp entity) {
		// Update requires no field, unlike insert, and leaves the app key as given; blank values
		// become null here rather than empty strings.
		String corpId = StringUtils.trimToNull(entity.getCorpId());
		String appSecret = StringUtils.trimToNull(entity.getAppSecret());
		String appName = StringUtils.trimToNull(entity.getAppName());

		entity.setCorpId(corpId);
		entity.setAppSecret(appSecret);
		entity.setAppName(appName);
		entity.setUpdateTime(LocalDateTime.now());
	}

	@Override
	protected void updateAfter(DingTalkApp entity) {
		// Handlers are looked up from the context on every call, and each one receives the updated
		// entity; an exception from a handler stops the remaining ones.
		SpringApplicationContextUtil.getContext().getBeansOfType(AfterDingTalkAppUpdateHandler.class).values()
				.forEach(handler -> handler.afterDingTalkAppUpdateHandler(entity));
	}

	@Override
	protected void deleteByIdAfter(String id, Boolean force) {
		// The id is passed as the app key, which matches the client manager, since it loads apps
		// with selectById(appKey).
		SpringApplicationContextUtil.getContext().getBeansOfType(AfterDingTalkAppDeleteHandler.class).values()
				.forEach(handler -> handler.afterDingTalkAppDeleteHandler(id));
	}

	/**
	 * Delete by search params is reported under the params' app key, which may be null if it was
	 * not set; the client cache then drops every client.
	 */
	@Override
	protected void deleteAfter(DingTalkAppSearchParams searchParams, Boolean force) {
		deleteByIdAfter(searchParams.getAppKey(), force);
	}
}
