package net.miderix.smart.banner.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.banner.service.entity.Banner;

/**
 * Banner mapper
 *
 */
public interface BannerMapper extends BaseMapper<Banner> {
}
