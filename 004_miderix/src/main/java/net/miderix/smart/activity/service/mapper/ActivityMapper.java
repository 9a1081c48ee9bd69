package net.miderix.smart.activity.service.mapper;

import net.miderix.smart.activity.service.entity.Activity;

import tk.mybatis.mapper.common.Mapper;

/**
 * 活动信息映射类
 *
 */
public interface ActivityMapper extends Mapper<Activity> {}
