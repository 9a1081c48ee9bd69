// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.client;

import net.miderix.sdk.dingtalk.request.DingTalkRequest;
import net.miderix.sdk.dingtalk.response.DingTalkResponse;
import net.miderix.sdk.dingtalk.storage.DingTalkConfigStorage;

/**
 * 钉钉客户端
 */
public interface DingTalkClient {

	/**
	 * 设置配置信息管理
	 *
	 * @param dingTalkConfigStorage
	 *            配置信息管理
	 */
	void setDingTalkConfigStorage(DingTalkConfigStorage dingTalkConfigStorage);

	/**
	 * 获取accessToken, 过期时重新获取
	 *
	 * @return accessToken
	 */
	String getAccessToken();

	/**
	 * 执行请求; 钉钉返回错误时返回带 errcode/errmsg 的响应
	 *
	 * @param request
	 *            请求
	 * @return 响应
	 */
	<R extends DingTalkResponse> R execute(DingTalkRequest<R> request);
}
