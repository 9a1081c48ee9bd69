package net.miderix.smart.region.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.region.service.entity.Province;

/**
 * 省数据接口.
 */
public interface ProvinceMapper extends BaseMapper<Province> {
}
