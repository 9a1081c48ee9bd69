package net.miderix.smart.dingtalk.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.dingtalk.service.entity.DingTalkApp;

/**
 * 钉钉应用信息处理接口
 *
 */
public interface DingTalkAppMapper extends BaseMapper<DingTalkApp> {
}
