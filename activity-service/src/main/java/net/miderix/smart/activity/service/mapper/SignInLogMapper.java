package net.miderix.smart.activity.service.mapper;

import net.miderix.smart.activity.service.entity.SignInLog;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 签到日志映射类
 *
 */
public interface SignInLogMapper extends BaseMapper<SignInLog> {}
