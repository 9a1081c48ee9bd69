package net.miderix.smart.dingtalk.core.enums;

/**
 * 钉钉应用类型
 */
public enum DingTalkAppType {

	/**
	 * 企业内部应用
	 */
	INTERNAL,

	/**
	 * 第三方企业应用
	 */
	THIRD_PARTY_ENTERPRISE,

	/**
	 * 第三方个人应用
	 */
	THIRD_PARTY_PERSONAL,

	/**
	 * 移动接入应用(扫码登录)
	 */
	MOBILE;
}
