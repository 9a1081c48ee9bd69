// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.request;

import java.util.Map;

import net.miderix.sdk.dingtalk.response.DingTalkResponse;

/**
 * 钉钉请求: a GET when getBody() is null, else a POST of the body as JSON.
 *
 * @param <R>
 *            响应类型
 */
public abstract class DingTalkRequest<R extends DingTalkResponse> {

	/**
	 * @return 接口路径, 如 /user/get
	 */
	public abstract String getPath();

	/**
	 * @return 响应类型
	 */
	public abstract Class<R> getResponseClass();

	/**
	 * @return 查询参数 (access_token 或签名参数由客户端加入)
	 */
	public Map<String, String> getQueryParams() {
		return Map.of();
	}

	/**
	 * @return 请求体, null 时为 GET 请求
	 */
	public Object getBody() {
		return null;
	}

	/**
	 * @return true - 以 accessKey/timestamp/signature 签名 (扫码登录接口), false - 以 access_token 调用
	 */
	public boolean isSigned() {
		return false;
	}
}
