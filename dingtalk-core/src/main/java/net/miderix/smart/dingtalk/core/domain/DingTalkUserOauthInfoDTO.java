package net.miderix.smart.dingtalk.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 钉钉用户Oauth信息
 */
@Data
@Schema(name = "DingTalkUserOauthInfoDTO", description = "钉钉用户Oauth信息")
public class DingTalkUserOauthInfoDTO {

	/**
	 * 用户在钉钉上面的昵称
	 */
	@Schema(description = "用户在钉钉上面的昵称")
	private String nick;

	/**
	 * 用户在当前开放应用内的唯一标识
	 */
	@Schema(description = "用户在当前开放应用内的唯一标识")
	private String openId;

	/**
	 * 用户在当前开放应用所属企业的唯一标识
	 */
	@Schema(description = "用户在当前开放应用所属企业的唯一标识")
	private String unionId;

}
