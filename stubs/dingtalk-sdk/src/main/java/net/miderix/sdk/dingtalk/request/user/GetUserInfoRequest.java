// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.request.user;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.dingtalk.request.DingTalkRequest;
import net.miderix.sdk.dingtalk.response.user.GetUserInfoResponse;

/**
 * 通过免登码获取用户userid: GET /user/getuserinfo?code=
 */
@Getter
@Setter
public class GetUserInfoRequest extends DingTalkRequest<GetUserInfoResponse> {

	private String code;

	@Override
	public String getPath() {
		return "/user/getuserinfo";
	}

	@Override
	public Class<GetUserInfoResponse> getResponseClass() {
		return GetUserInfoResponse.class;
	}

	@Override
	public Map<String, String> getQueryParams() {
		return Map.of("code", code);
	}
}
