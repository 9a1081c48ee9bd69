/*
 * Keeps one DingTalk client per app key, built on first use from the stored app record and kept in
 * a concurrent map. getClient reads the map without locking and builds a client under a lock only
 * on a miss. The update and delete callbacks, which the app service calls after saving changes,
 * remove entries under the same lock, so the next request rebuilds the client with current data.
 * Each client gets a Redis-backed config storage and the injected HttpClient, or a shared default
 * when none is injected.
 */
package net.miderix.smart.dingtalk.service.service.impl;

import java.net.http.HttpClient;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import net.miderix.sdk.dingtalk.client.DingTalkClient;
import net.miderix.sdk.dingtalk.client.impl.DefaultDingTalkClient;
import net.miderix.sdk.dingtalk.storage.DingTalkConfigRedisTemplateStorage;
import net.miderix.sdk.dingtalk.storage.DingTalkConfigStorage;
import net.miderix.smart.dingtalk.core.exception.DingTalkAppInvalidException;
import net.miderix.smart.dingtalk.service.entity.DingTalkApp;
import net.miderix.smart.dingtalk.service.handler.AfterDingTalkAppDeleteHandler;
import net.miderix.smart.dingtalk.service.handler.AfterDingTalkAppUpdateHandler;
import net.miderix.smart.dingtalk.service.service.DingTalkAppService;
import net.miderix.smart.dingtalk.service.service.DingTalkClientManagerService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 钉钉客户端管理服务实现
 *
 */
@Service
public class DingTalkClientManagerServiceImpl
		implements DingTalkClientManagerService, AfterDingTalkAppUpdateHandler, AfterDingTalkAppDeleteHandler {

	private static final Logger log = LoggerFactory.getLogger(DingTalkClientManagerServiceImpl.class);

	/**
	 * Built once and shared by every client when no HttpClient bean is injected.
	 */
	private static final HttpClient DEFAULT_HTTP_CLIENT = HttpClient.newBuilder().build();

	/**
	 * Keyed by the trimmed app key; an entry stays until an update or delete handler removes it.
	 */
	private final Map<String, DingTalkClient> serviceMap = new ConcurrentHashMap<>(8);

	/**
	 * A single lock covers all keys, so building one app's client also blocks builds and removals
	 * for other apps.
	 */
	private final Lock initLock = new ReentrantLock();

	private HttpClient httpClient;

	private DingTalkAppService appService;

	private RedisTemplate<String, String> redisTemplate;

	@Override
	public DingTalkClient getClient(String appKey) {
		// Trimming makes " abc " and "abc" share one entry; a blank key gives null rather than an
		// exception.
		appKey = StringUtils.trimToNull(appKey);
		if (appKey == null) {
			return null;
		}
		// This lock-free fast path serves every request after the first for a key.
		var client = serviceMap.get(appKey);
		if (client != null) {
			return client;
		}
		// The map is checked again under the lock, so two threads that miss at once share the client
		// that the first of them built.
		initLock.lock();
		try {
			client = serviceMap.get(appKey);
			if (client != null) {
				return client;
			}
			// This throws if the app is unknown or disabled; nothing is cached then, so a later
			// call tries again, and the finally block still releases the lock.
			var config = buildConfigStorage(appKey);
			client = new DefaultDingTalkClient(Objects.requireNonNullElse(httpClient, DEFAULT_HTTP_CLIENT));
			client.setDingTalkConfigStorage(config);
			serviceMap.put(appKey, client);
			return client;
		}
		finally {
			initLock.unlock();
		}
	}

	private DingTalkConfigStorage buildConfigStorage(String appKey) {
		var app = appService.selectById(appKey);
		// Unknown and disabled apps give the same exception.
		if (app == null || !app.getEnabled()) {
			throw new DingTalkAppInvalidException();
		}
		// The secret and corp id are copied when the client is built, so later changes to the
		// record take effect only after the entry is removed.
		var storage = new DingTalkConfigRedisTemplateStorage(redisTemplate);
		storage.setAppKey(appKey);
		storage.setAppSecret(app.getAppSecret());
		storage.setCorpId(app.getCorpId());
		return storage;
	}

	@Override
	public void afterDingTalkAppUpdateHandler(DingTalkApp dingTalkApp) {
		// An update is handled as removal: the cached client is dropped and rebuilt on the next
		// getClient with the new secret, corp id and enabled flag.
		afterDingTalkAppDeleteHandler(dingTalkApp.getAppKey());
	}

	@Override
	public void afterDingTalkAppDeleteHandler(String appKey) {
		// Removing under the build lock means a client for this key is never stored after the
		// removal; any build either finishes before it or starts after it.
		initLock.lock();
		try {
			// A delete that names no app key drops every cached client; they are rebuilt on demand.
			if (appKey == null) {
				serviceMap.clear();
			}
			else {
				serviceMap.remove(appKey);
			}
		}
		finally {
			initLock.unlock();
		}
	}

	@Autowired
	public void setAppService(DingTalkAppService appService) {
		this.appService = appService;
	}

	@Autowired
	public void setRedisTemplate(RedisTemplate<String, String> redisTemplate) {
		this.redisTemplate = redisTemplate;
	}

	/**
	 * This is optional; with no HttpClient bean the field stays null and getClient falls back to
	 * the default.
	 */
	@Autowired(required = false)
	public void setHttpClient(HttpClient httpClient) {
		this.httpClient = httpClient;
	}
}
