package net.miderix.smart.region.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.region.service.entity.City;

/**
 * 市数据接口.
 */
public interface CityMapper extends BaseMapper<City> {
}
