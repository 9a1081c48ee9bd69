/*
 * Exposes only BaseMapper's inherited CRUD operations for WxPayConfig rows; declares no
 * statements.
 */
package net.miderix.smart.pay.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.pay.service.entity.WxPayConfig;

public interface WxPayConfigMapper extends BaseMapper<WxPayConfig> {
}
