// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.dingtalk.response.DingTalkResponse;

/**
 * 免登码对应的用户
 */
@Getter
@Setter
public class GetUserInfoResponse extends DingTalkResponse {

	@JsonProperty("userid")
	private String userId;

	@JsonProperty("sys_level")
	private Integer sysLevel;

	@JsonProperty("is_sys")
	private Boolean isSys;
}
