package net.miderix.smart.activity.service.mapper;

import net.miderix.smart.activity.service.entity.SignUpLog;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 报名日志映射类
 *
 */
public interface SignUpLogMapper extends BaseMapper<SignUpLog> {}
