package net.miderix.smart.region.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.region.service.entity.Area;

/**
 * 区数据接口.
 */
public interface AreaMapper extends BaseMapper<Area> {
}
