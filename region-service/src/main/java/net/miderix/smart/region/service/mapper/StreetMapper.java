package net.miderix.smart.region.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.region.service.entity.Street;

/**
 * 街道数据接口.
 */
public interface StreetMapper extends BaseMapper<Street> {
}
