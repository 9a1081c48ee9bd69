package net.miderix.smart.activity.service.mapper;

import net.miderix.smart.activity.service.entity.SignInLog;

import tk.mybatis.mapper.common.Mapper;

/**
 * 签到日志映射类
 *
 */
public interface SignInLogMapper extends Mapper<SignInLog> {}
