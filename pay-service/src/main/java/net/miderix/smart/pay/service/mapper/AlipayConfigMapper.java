/*
 * Exposes only BaseMapper's inherited CRUD operations for AlipayConfig rows; declares no
 * statements.
 */
package net.miderix.smart.pay.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.pay.service.entity.AlipayConfig;

public interface AlipayConfigMapper extends BaseMapper<AlipayConfig> {
}
