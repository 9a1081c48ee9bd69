// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.storage;

import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisTemplate;

/**
 * 钉钉配置信息管理, accessToken 存于 Redis (key: dingtalk:access_token:{appKey}), 多个进程共用.
 */
public class DingTalkConfigRedisTemplateStorage extends DingTalkConfigMemoryStorage {

	private static final String ACCESS_TOKEN_KEY = "dingtalk:access_token:";

	private final RedisTemplate<String, String> redisTemplate;

	public DingTalkConfigRedisTemplateStorage(RedisTemplate<String, String> redisTemplate) {
		this.redisTemplate = redisTemplate;
	}

	private String getAccessTokenKey() {
		return ACCESS_TOKEN_KEY + getAppKey();
	}

	@Override
	public String getAccessToken() {
		return redisTemplate.opsForValue().get(getAccessTokenKey());
	}

	@Override
	public boolean isAccessTokenExpired() {
		return !Boolean.TRUE.equals(redisTemplate.hasKey(getAccessTokenKey()));
	}

	@Override
	public void expireAccessToken() {
		redisTemplate.delete(getAccessTokenKey());
	}

	/**
	 * Kept 200 s less than DingTalk's lifetime, as the memory storage does.
	 */
	@Override
	public void updateAccessToken(String accessToken, long expiresInSeconds) {
		redisTemplate.opsForValue().set(getAccessTokenKey(), accessToken, expiresInSeconds - 200L, TimeUnit.SECONDS);
	}
}
