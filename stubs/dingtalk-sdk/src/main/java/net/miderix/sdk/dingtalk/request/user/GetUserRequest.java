// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.request.user;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.dingtalk.request.DingTalkRequest;
import net.miderix.sdk.dingtalk.response.user.GetUserResponse;

/**
 * 获取用户详情: GET /user/get?userid=
 */
@Getter
@Setter
public class GetUserRequest extends DingTalkRequest<GetUserResponse> {

	private String userId;

	@Override
	public String getPath() {
		return "/user/get";
	}

	@Override
	public Class<GetUserResponse> getResponseClass() {
		return GetUserResponse.class;
	}

	@Override
	public Map<String, String> getQueryParams() {
		return Map.of("userid", userId);
	}
}
