/*
 * Service contract for WeChat Pay configuration entities keyed by String ids, built on BaseService
 * and exposing a maximum application-name length constant of 255.
 */
package net.miderix.smart.pay.service.service;

import net.miderix.smart.pay.core.searchparams.WxPayConfigSearchParams;
import net.miderix.smart.pay.service.entity.WxPayConfig;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 微信支付基本配置Service
 *
 */
public interface WxPayConfigService extends BaseService<WxPayConfig, String, WxPayConfigSearchParams> {
    /**
     * 应用名称最大长度
     */
    int APP_NAME_MAX_LENGTH = 255;

    /**
     * Returns the entity class literal, since generic type arguments are erased at runtime.
     */
    @Override
    default Class<WxPayConfig> getEntityClass() {
        return WxPayConfig.class;
    }
}
