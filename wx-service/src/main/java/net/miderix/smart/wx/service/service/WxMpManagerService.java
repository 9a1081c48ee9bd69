package net.miderix.smart.wx.service.service;

import me.chanjar.weixin.mp.api.WxMpService;

/**
 * 公众号客户端管理服务接口
 */
public interface WxMpManagerService {

	/**
	 * The cached or newly built client of the app; throws WxAppInvalidException for an unknown app.
	 */
	WxMpService getService(String appId);
}
