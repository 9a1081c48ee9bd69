// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.storage;

import java.util.concurrent.locks.Lock;

/**
 * 钉钉配置信息管理
 *
 */
public interface DingTalkConfigStorage {

	/**
	 * 获取accessToken
	 *
	 * @return accessToken
	 */
	String getAccessToken();

	/**
	 * 获取accessToken锁
	 *
	 * @return 锁
	 */
	Lock getAccessTokenLock();

	/**
	 * 判断accessToken是否过期
	 *
	 * @return 是否过期
	 */
	boolean isAccessTokenExpired();

	/**
	 * 强制设置accessToken过期
	 */
	void expireAccessToken();

	/**
	 * accessToken更新<br>
	 * 实现该方法时请实现同步机制
	 *
	 * @param accessToken
	 *            新的accessToken
	 * @param expiresInSeconds
	 *            过期时间, 以秒为单位
	 */
	void updateAccessToken(String accessToken, long expiresInSeconds);

	/**
	 * 获取企业号corpId
	 *
	 * @return 企业号corpId
	 */
	String getCorpId();

	/**
	 * 设置企业号corpId
	 *
	 * @param corpId
	 *            企业号corpId
	 */
	void setCorpId(String corpId);

	/**
	 * 获取企业号appKey
	 *
	 * @return 企业号appKey
	 */
	String getAppKey();

	/**
	 * 设置企业号app的appKey
	 *
	 * @param appKey
	 *            企业号的appKey
	 */
	void setAppKey(String appKey);

	/**
	 * 获取企业号app的凭证密钥
	 *
	 * @return 企业号app的凭证密钥
	 */
	String getAppSecret();

	/**
	 * 设置企业号app的appSecret
	 *
	 * @param appSecret
	 *            企业号app的凭证密钥
	 */
	void setAppSecret(String appSecret);
}
