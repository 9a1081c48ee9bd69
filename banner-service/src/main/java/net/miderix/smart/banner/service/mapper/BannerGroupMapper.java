package net.miderix.smart.banner.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.banner.service.entity.BannerGroup;

/**
 * BannerGroup mapper
 *
 */
public interface BannerGroupMapper extends BaseMapper<BannerGroup> {
}
