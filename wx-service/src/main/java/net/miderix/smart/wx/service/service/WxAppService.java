/*
 * App service on the shared BaseService, keyed by String appId, with no search fields beyond
 * AbstractSearchParams.
 */
package net.miderix.smart.wx.service.service;

import net.miderix.smart.platform.server.service.BaseService;
import net.miderix.smart.wx.service.entity.WxApp;
import net.miderix.spring.searchparams.AbstractSearchParams;

/**
 * 微信应用服务接口
 */
public interface WxAppService extends BaseService<WxApp, String, AbstractSearchParams> {

	@Override
	default Class<WxApp> getEntityClass() {
		return WxApp.class;
	}
}
