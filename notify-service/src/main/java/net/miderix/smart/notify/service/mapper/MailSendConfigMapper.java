package net.miderix.smart.notify.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.notify.service.entity.MailSendConfig;

/**
 * 邮件发送配置映射类
 */
public interface MailSendConfigMapper extends BaseMapper<MailSendConfig> {
}
