// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.request.user;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.dingtalk.request.DingTalkRequest;
import net.miderix.sdk.dingtalk.response.user.GetUserIdByUnionIdResponse;

/**
 * 根据unionid获取用户userid: POST /topapi/user/getbyunionid {unionid}
 */
@Getter
@Setter
public class GetUserIdByUnionIdRequest extends DingTalkRequest<GetUserIdByUnionIdResponse> {

	private String unionId;

	@Override
	public String getPath() {
		return "/topapi/user/getbyunionid";
	}

	@Override
	public Class<GetUserIdByUnionIdResponse> getResponseClass() {
		return GetUserIdByUnionIdResponse.class;
	}

	@Override
	public Object getBody() {
		return Map.of("unionid", unionId);
	}
}
