// Stand-in for the maker's DingTalk SDK (net.miderix.sdk.dingtalk): only the members this project calls.
package net.miderix.sdk.dingtalk.request.sns;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import net.miderix.sdk.dingtalk.request.DingTalkRequest;
import net.miderix.sdk.dingtalk.response.sns.GetUserInfoByCodeResponse;

/**
 * 根据扫码登录授权码获取用户信息: POST /sns/getuserinfo_bycode {tmp_auth_code}, 以应用密钥签名
 */
@Getter
@Setter
public class GetUserInfoByCodeRequest extends DingTalkRequest<GetUserInfoByCodeResponse> {

	private String code;

	@Override
	public String getPath() {
		return "/sns/getuserinfo_bycode";
	}

	@Override
	public Class<GetUserInfoByCodeResponse> getResponseClass() {
		return GetUserInfoByCodeResponse.class;
	}

	@Override
	public Object getBody() {
		return Map.of("tmp_auth_code", code);
	}

	@Override
	public boolean isSigned() {
		return true;
	}
}
