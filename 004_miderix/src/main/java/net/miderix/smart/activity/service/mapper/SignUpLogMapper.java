package net.miderix.smart.activity.service.mapper;

import net.miderix.smart.activity.service.entity.SignUpLog;

import tk.mybatis.mapper.common.Mapper;

/**
 * 报名日志映射类
 *
 */
public interface SignUpLogMapper extends Mapper<SignUpLog> {}
