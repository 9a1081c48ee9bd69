// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.response.sns;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.dingtalk.response.DingTalkResponse;

/**
 * 扫码登录授权码对应的用户信息
 */
@Getter
@Setter
public class GetUserInfoByCodeResponse extends DingTalkResponse {

	@JsonProperty("user_info")
	private UserInfo userInfo;

	/**
	 * 用户信息
	 */
	@Getter
	@Setter
	public static class UserInfo {

		private String nick;

		@JsonProperty("openid")
		private String openId;

		@JsonProperty("unionid")
		private String unionId;
	}
}
