// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.response;

import lombok.Data;

/**
 * 钉钉响应, errcode 0 为成功
 */
@Data
public class DingTalkResponse {

	private int errcode;

	private String errmsg;
}
