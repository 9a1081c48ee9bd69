/*
 * Builds a WxJava payment client for one app from its stored merchant config, filling any blanks
 * from the service-wide WeChat Pay properties. The request and notice controllers both call
 * getClient with the trade type of their channel. A new client is created on each call and nothing
 * is cached.
 */
package net.miderix.smart.pay.service.wx;

import com.github.binarywang.wxpay.service.impl.WxPayServiceImpl;

import java.util.Base64;

import net.miderix.smart.pay.core.exception.WxPayConfigInvalidException;
import net.miderix.smart.pay.service.entity.WxPayConfig;
import net.miderix.smart.pay.service.service.WxPayConfigService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 微信支付服务: 按应用的微信支付配置给出WxJava的支付客户端
 *
 */
public class WxPayService {

    /**
     * Service-wide settings used for every app: sub ids, key path, notify URL and pay base URL.
     */
    private final WxPayProperties wxPayProperties;

    private WxPayConfigService wxPayConfigService;

    public WxPayService(WxPayProperties wxPayProperties) {
        this.wxPayProperties = wxPayProperties;
    }

    /**
     * 应用的支付客户端
     *
     * @param appId
     *         应用ID
     * @param tradeType
     *         交易类型
     * @return WxJava支付客户端
     * @throws WxPayConfigInvalidException
     *         应用没有配置或未启用
     */
    public com.github.binarywang.wxpay.service.WxPayService getClient(String appId, String tradeType) {
        // A blank app id is treated like an unknown one, and a config whose enable flag is null
        // counts as disabled, so either case ends in WxPayConfigInvalidException.
        WxPayConfig wxPayConfig = StringUtils.isBlank(appId) ? null : wxPayConfigService.selectById(appId);
        if (wxPayConfig == null || !Boolean.TRUE.equals(wxPayConfig.getEnable())) {
            throw new WxPayConfigInvalidException();
        }
        com.github.binarywang.wxpay.config.WxPayConfig config = new com.github.binarywang.wxpay.config.WxPayConfig();
        config.setAppId(wxPayConfig.getAppId());
        config.setMchId(wxPayConfig.getMchId());
        config.setMchKey(wxPayConfig.getMchKey());
        // the service provider's pay.wx settings stand for what the app's config leaves blank
        config.setSubAppId(StringUtils.defaultIfBlank(wxPayConfig.getSubAppId(), wxPayProperties.getSubAppId()));
        config.setSubMchId(StringUtils.defaultIfBlank(wxPayConfig.getSubMchId(), wxPayProperties.getSubMchId()));
        // The key path always comes from the properties; key content stored for the app is set
        // alongside it when present.
        config.setKeyPath(wxPayProperties.getKeyPath());
        if (StringUtils.isNotBlank(wxPayConfig.getKeyContentBase64())) {
            config.setKeyContent(Base64.getDecoder().decode(wxPayConfig.getKeyContentBase64()));
        }
        config.setNotifyUrl(wxPayProperties.getNotifyUrl());
        config.setTradeType(tradeType);
        // Only a configured base URL replaces WxJava's own default.
        if (StringUtils.isNotBlank(wxPayProperties.getPayBaseUrl())) {
            config.setPayBaseUrl(wxPayProperties.getPayBaseUrl());
        }
        WxPayServiceImpl client = new WxPayServiceImpl();
        client.setConfig(config);
        return client;
    }

    @Autowired
    public void setWxPayConfigService(WxPayConfigService wxPayConfigService) {
        this.wxPayConfigService = wxPayConfigService;
    }
}
