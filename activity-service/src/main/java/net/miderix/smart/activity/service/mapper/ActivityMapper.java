package net.miderix.smart.activity.service.mapper;

import net.miderix.smart.activity.service.entity.Activity;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 活动信息映射类
 *
 */
public interface ActivityMapper extends BaseMapper<Activity> {}
