// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.request.user;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.dingtalk.request.DingTalkRequest;
import net.miderix.sdk.dingtalk.response.user.GetUserIdByMobileResponse;

/**
 * 根据手机号获取用户userid: POST /topapi/v2/user/getbymobile {mobile}
 */
@Getter
@Setter
public class GetUserIdByMobileRequest extends DingTalkRequest<GetUserIdByMobileResponse> {

	private String mobile;

	@Override
	public String getPath() {
		return "/topapi/v2/user/getbymobile";
	}

	@Override
	public Class<GetUserIdByMobileResponse> getResponseClass() {
		return GetUserIdByMobileResponse.class;
	}

	@Override
	public Object getBody() {
		return Map.of("mobile", mobile);
	}
}
