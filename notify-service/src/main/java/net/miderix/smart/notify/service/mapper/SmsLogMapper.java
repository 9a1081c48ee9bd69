package net.miderix.smart.notify.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.notify.service.entity.SmsLog;

/**
 * 短信记录映射类
 */
public interface SmsLogMapper extends BaseMapper<SmsLog> {
}
