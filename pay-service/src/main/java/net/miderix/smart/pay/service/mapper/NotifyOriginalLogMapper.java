/*
 * Exposes only BaseMapper's inherited CRUD operations for NotifyOriginalLog rows; declares no
 * statements.
 */
package net.miderix.smart.pay.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.pay.service.entity.NotifyOriginalLog;

public interface NotifyOriginalLogMapper extends BaseMapper<NotifyOriginalLog> {
}
