// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.dingtalk.response.DingTalkResponse;

/**
 * unionid对应的用户
 */
@Getter
@Setter
public class GetUserIdByUnionIdResponse extends DingTalkResponse {

	private Result result;

	/**
	 * 结果
	 */
	@Getter
	@Setter
	public static class Result {

		@JsonProperty("userid")
		private String userId;

		@JsonProperty("contact_type")
		private Integer contactType;
	}
}
