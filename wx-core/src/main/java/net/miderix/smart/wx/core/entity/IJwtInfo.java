package net.miderix.smart.wx.core.entity;

/**
 * 微信用户token信息
 */
public interface IJwtInfo {

	/**
	 * @return 应用ID
	 */
	String getAppId();

	/**
	 * @return openId
	 */
	String getOpenId();
}
