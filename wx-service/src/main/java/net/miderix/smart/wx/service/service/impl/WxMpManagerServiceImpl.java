/*
 * Keeps one WxMpService per appId, built on first request from the app's stored secret and, when
 * wx.mp.host is set, pointed at that host.
 */
package net.miderix.smart.wx.service.service.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.chanjar.weixin.mp.api.WxMpService;
import me.chanjar.weixin.mp.api.impl.WxMpServiceImpl;
import me.chanjar.weixin.mp.config.WxMpHostConfig;
import me.chanjar.weixin.mp.config.impl.WxMpDefaultConfigImpl;

import net.miderix.smart.wx.core.exception.WxAppInvalidException;
import net.miderix.smart.wx.service.entity.WxApp;
import net.miderix.smart.wx.service.service.WxAppService;
import net.miderix.smart.wx.service.service.WxMpManagerService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 公众号客户端管理服务实现: one client per app, built from its stored id and secret.
 */
@Service
public class WxMpManagerServiceImpl implements WxMpManagerService {

	/**
	 * Shared across requests; entries are never removed here, so a client keeps the secret that
	 * was read when it was built.
	 */
	private final Map<String, WxMpService> serviceMap = new ConcurrentHashMap<>(8);

	private WxAppService appService;

	/**
	 * Setting {@code wx.mp.host}: base address that replaces the WeChat API, open and mp hosts
	 * (e.g. a stand-in on this machine); blank keeps WeChat's own.
	 */
	@Value("${wx.mp.host:}")
	private String host;

	@Override
	public WxMpService getService(String appId) {
		// If buildService throws, ConcurrentHashMap stores nothing, so a later call for the same
		// appId tries again; the test asks for app "nope" twice and gets the same error.
		return serviceMap.computeIfAbsent(appId, this::buildService);
	}

	private WxMpService buildService(String appId) {
		WxApp app = appService.selectByIdOptional(appId).orElseThrow(WxAppInvalidException::new);

		WxMpDefaultConfigImpl config = new WxMpDefaultConfigImpl();
		config.setAppId(appId);
		config.setSecret(app.getAppSecret());

		// One host replaces all three WeChat hosts; a blank or unset value leaves the library's
		// defaults.
		if (StringUtils.isNotBlank(host)) {
			WxMpHostConfig hostConfig = new WxMpHostConfig();
			hostConfig.setApiHost(host);
			hostConfig.setOpenHost(host);
			hostConfig.setMpHost(host);
			config.setHostConfig(hostConfig);
		}

		WxMpService service = new WxMpServiceImpl();
		service.setWxMpConfigStorage(config);
		return service;
	}

	@Autowired
	public void setAppService(WxAppService appService) {
		this.appService = appService;
	}
}
