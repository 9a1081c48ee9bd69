/*
 * Spring service bean giving WxAppService the base CRUD through WxAppMapper, keyed by String
 * appId; the login and client-building services read apps through it.
 */
package net.miderix.smart.wx.service.service.impl;

import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.smart.wx.service.entity.WxApp;
import net.miderix.smart.wx.service.mapper.WxAppMapper;
import net.miderix.smart.wx.service.service.WxAppService;
import net.miderix.spring.searchparams.AbstractSearchParams;

import org.springframework.stereotype.Service;

@Service
public class WxAppServiceImpl extends BaseServiceImpl<WxApp, String, WxAppMapper, AbstractSearchParams> implements WxAppService {
}
