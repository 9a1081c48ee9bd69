/*
 * Validates Alipay app configs around the base insert and update. Insert trims the app id and
 * rejects a blank or already stored one. It requires a non-blank name, private key and Alipay
 * public key, and defaults both flags to false. An update checks only the fields it carries.
 */
package net.miderix.smart.pay.service.service.impl;

import net.miderix.smart.pay.core.exception.AlipayConfigAlipayPublicKeyInvalidException;
import net.miderix.smart.pay.core.exception.AlipayConfigAppIdInvalidException;
import net.miderix.smart.pay.core.exception.AlipayConfigAppIdRepeatException;
import net.miderix.smart.pay.core.exception.AlipayConfigAppNameInvalidException;
import net.miderix.smart.pay.core.exception.AlipayConfigAppNameLengthErrorException;
import net.miderix.smart.pay.core.exception.AlipayConfigPrivateKeyInvalidException;
import net.miderix.smart.pay.core.searchparams.AlipayConfigSearchParams;
import net.miderix.smart.pay.service.entity.AlipayConfig;
import net.miderix.smart.pay.service.mapper.AlipayConfigMapper;
import net.miderix.smart.pay.service.service.AlipayConfigService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 支付宝基本配置服务实现
 *
 */
@Service
public class AlipayConfigServiceImpl extends BaseServiceImpl<AlipayConfig, String, AlipayConfigMapper, AlipayConfigSearchParams>
        implements AlipayConfigService {

    @Override
    protected void insertBefore(AlipayConfig entity) {
        // The trimmed id is written back before the lookup, so " a1 " and "a1" are the same app,
        // and a blank id becomes null.
        entity.setAppId(StringUtils.trimToNull(entity.getAppId()));
        if (entity.getAppId() == null) {
            throw new AlipayConfigAppIdInvalidException();
        }
        if (selectById(entity.getAppId()) != null) {
            throw new AlipayConfigAppIdRepeatException();
        }
        check(entity, true);
        // Defaults are set after the check, so a rejected config is not touched further; an
        // explicit true or false is kept.
        if (entity.getEnable() == null) {
            entity.setEnable(false);
        }
        if (entity.getEnableDevEnv() == null) {
            entity.setEnableDevEnv(false);
        }
    }

    /**
     * An update checks the fields it sets (null ones are kept).
     */
    @Override
    protected void updateBefore(AlipayConfig entity) {
        // Passing false skips null fields, but an empty or blank value that is sent is still
        // rejected.
        check(entity, false);
    }

    private void check(AlipayConfig entity, boolean insert) {
        // On insert a null or blank name fails; on update only a non-null blank name does, e.g. "
        // ".
        if ((insert || entity.getAppName() != null) && StringUtils.isBlank(entity.getAppName())) {
            throw new AlipayConfigAppNameInvalidException();
        }
        // Runs on insert and update alike; the name is not trimmed, so surrounding spaces count
        // toward the limit.
        if (entity.getAppName() != null && entity.getAppName().length() > APP_NAME_MAX_LENGTH) {
            throw new AlipayConfigAppNameLengthErrorException();
        }
        // Same rule as the name: required on insert and, when present on update, must not be
        // blank.
        if ((insert || entity.getPrivateKey() != null) && StringUtils.isBlank(entity.getPrivateKey())) {
            throw new AlipayConfigPrivateKeyInvalidException();
        }
        if ((insert || entity.getAlipayPublicKey() != null) && StringUtils.isBlank(entity.getAlipayPublicKey())) {
            throw new AlipayConfigAlipayPublicKeyInvalidException();
        }
    }
}
