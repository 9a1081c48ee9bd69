// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.dingtalk.response.DingTalkResponse;

/**
 * 用户详情 (平铺)
 */
@Getter
@Setter
public class GetUserResponse extends DingTalkResponse {

	@JsonProperty("userid")
	private String userId;

	@JsonProperty("unionid")
	private String unionId;

	private String name;

	private String mobile;

	private String email;

	private String avatar;

	@JsonProperty("jobnumber")
	private String jobNumber;

	private String position;

	private Boolean active;

	@JsonProperty("isAdmin")
	private Boolean admin;

	private List<Long> department;
}
