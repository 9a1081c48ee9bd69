package net.miderix.smart.wx.service.service;

import net.miderix.smart.wx.core.domain.LoginResponse;
import net.miderix.smart.wx.service.entity.WxUser;

/**
 * 微信用户登录服务接口
 */
public interface LoginService {

	/**
	 * Signs the user of the code in, storing or refreshing the WeChat user.
	 *
	 * @param appId
	 *            应用ID
	 * @param code
	 *            授权code
	 * @param ip
	 *            客户端IP
	 * @param referer
	 *            来源页面
	 * @return 登录信息
	 */
	LoginResponse login(String appId, String code, String ip, String referer);

	/**
	 * New access and refresh tokens for the user; throws WxUserInvalidException for null.
	 */
	LoginResponse buildLoginResponse(WxUser user);
}
