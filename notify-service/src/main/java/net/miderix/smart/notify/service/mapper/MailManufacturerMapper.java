package net.miderix.smart.notify.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.notify.service.entity.MailManufacturer;

/**
 * 邮件厂商映射类
 */
public interface MailManufacturerMapper extends BaseMapper<MailManufacturer> {
}
