package net.miderix.smart.notify.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.notify.service.entity.SmsManufacturer;

/**
 * 短信厂商映射类
 */
public interface SmsManufacturerMapper extends BaseMapper<SmsManufacturer> {
}
