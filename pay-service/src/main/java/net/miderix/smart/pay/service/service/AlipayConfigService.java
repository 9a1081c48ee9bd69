/*
 * Service contract for Alipay configuration entities keyed by String ids, built on BaseService and
 * exposing a maximum application-name length constant of 255.
 */
package net.miderix.smart.pay.service.service;

import net.miderix.smart.pay.core.searchparams.AlipayConfigSearchParams;
import net.miderix.smart.pay.service.entity.AlipayConfig;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 支付宝基本配置Service
 *
 */
public interface AlipayConfigService extends BaseService<AlipayConfig, String, AlipayConfigSearchParams> {
    /**
     * 应用名称最大长度
     */
    int APP_NAME_MAX_LENGTH = 255;

    /**
     * Returns the entity class literal, since generic type arguments are erased at runtime.
     */
    @Override
    default Class<AlipayConfig> getEntityClass() {
        return AlipayConfig.class;
    }
}
