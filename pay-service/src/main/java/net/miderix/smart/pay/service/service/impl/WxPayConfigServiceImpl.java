/*
 * Validates WeChat Pay merchant configs, keyed by app id, before the base service stores or
 * updates them. An insert trims and requires the app id, refuses one already stored, and then
 * requires every field. An update validates only the fields it carries.
 */
package net.miderix.smart.pay.service.service.impl;

import java.util.Base64;

import net.miderix.smart.pay.core.exception.WxPayConfigAppIdInvalidException;
import net.miderix.smart.pay.core.exception.WxPayConfigAppIdRepeatException;
import net.miderix.smart.pay.core.exception.WxPayConfigAppNameInvalidException;
import net.miderix.smart.pay.core.exception.WxPayConfigKeyContentBase64InvalidException;
import net.miderix.smart.pay.core.exception.WxPayConfigMchIdInvalidException;
import net.miderix.smart.pay.core.exception.WxPayConfigMchKeyInvalidException;
import net.miderix.smart.pay.core.searchparams.WxPayConfigSearchParams;
import net.miderix.smart.pay.service.entity.WxPayConfig;
import net.miderix.smart.pay.service.mapper.WxPayConfigMapper;
import net.miderix.smart.pay.service.service.WxPayConfigService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 微信支付基本配置服务实现
 *
 */
@Service
public class WxPayConfigServiceImpl extends BaseServiceImpl<WxPayConfig, String, WxPayConfigMapper, WxPayConfigSearchParams>
        implements WxPayConfigService {

    @Override
    protected void insertBefore(WxPayConfig entity) {
        // trimToNull turns " wx1 " into "wx1" and a blank id into null, so the duplicate lookup
        // and the stored key both use the trimmed id.
        entity.setAppId(StringUtils.trimToNull(entity.getAppId()));
        if (entity.getAppId() == null) {
            throw new WxPayConfigAppIdInvalidException();
        }
        // The id checks come before the field checks, so a config repeating an existing id fails
        // as a repeat even when its other fields are empty.
        if (selectById(entity.getAppId()) != null) {
            throw new WxPayConfigAppIdRepeatException();
        }
        check(entity, true);
        // A config inserted without an enable flag is stored disabled, and WxPayService.getClient
        // refuses it until it is enabled.
        if (entity.getEnable() == null) {
            entity.setEnable(false);
        }
    }

    /**
     * An update checks the fields it sets (null ones are kept).
     */
    @Override
    protected void updateBefore(WxPayConfig entity) {
        check(entity, false);
    }

    /**
     * With insert true every rule applies. With insert false a null field is skipped, but an empty
     * or blank one is still refused. The key content is optional in both cases.
     */
    private void check(WxPayConfig entity, boolean insert) {
        if ((insert || entity.getAppName() != null)
                && (StringUtils.isBlank(entity.getAppName()) || entity.getAppName().length() > APP_NAME_MAX_LENGTH)) {
            throw new WxPayConfigAppNameInvalidException();
        }
        if ((insert || entity.getMchId() != null) && StringUtils.isBlank(entity.getMchId())) {
            throw new WxPayConfigMchIdInvalidException();
        }
        if ((insert || entity.getMchKey() != null) && StringUtils.isBlank(entity.getMchKey())) {
            throw new WxPayConfigMchKeyInvalidException();
        }
        // Checked with the same basic decoder that getClient uses, which refuses anything outside
        // the Base64 alphabet, line breaks included.
        if (StringUtils.isNotBlank(entity.getKeyContentBase64())) {
            try {
                Base64.getDecoder().decode(entity.getKeyContentBase64());
            } catch (IllegalArgumentException e) {
                throw new WxPayConfigKeyContentBase64InvalidException();
            }
        }
    }
}
