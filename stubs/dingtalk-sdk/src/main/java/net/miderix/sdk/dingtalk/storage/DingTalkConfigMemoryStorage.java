// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.storage;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import lombok.Data;

/**
 * 钉钉配置信息管理实现
 *
 */
@Data
public class DingTalkConfigMemoryStorage implements DingTalkConfigStorage {

	protected volatile String accessToken;

	protected volatile long expiresTime;

	protected volatile String corpId;

	protected volatile String appKey;

	protected volatile String appSecret;

	protected Lock accessTokenLock = new ReentrantLock();

	/**
	 * True once now is past the stored time; after expireAccessToken sets zero it is always true.
	 */
	@Override
	public boolean isAccessTokenExpired() {
		return System.currentTimeMillis() > expiresTime;
	}

	@Override
	public void expireAccessToken() {
		expiresTime = 0L;
	}

	@Override
	public void updateAccessToken(String accessToken, long expiresInSeconds) {
		this.accessToken = accessToken;
		// Expires 200 s early so a token is not used right at its end, e.g. 7200 s gives 7000 s of
		// use; inputs at or below 200 s are already expired.
		expiresTime = System.currentTimeMillis() + (expiresInSeconds - 200L) * 1000L;
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public Lock getAccessTokenLock() {
		return accessTokenLock;
	}
}
