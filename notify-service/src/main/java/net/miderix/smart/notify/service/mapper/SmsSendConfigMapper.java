package net.miderix.smart.notify.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.notify.service.entity.SmsSendConfig;

/**
 * 短信发送配置映射类
 */
public interface SmsSendConfigMapper extends BaseMapper<SmsSendConfig> {
}
