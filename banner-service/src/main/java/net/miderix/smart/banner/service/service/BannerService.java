/*
 * Service contract for banners with Long ids and BannerSearchParams; beyond BaseService it only
 * names the entity class.
 */
package net.miderix.smart.banner.service.service;

import net.miderix.smart.banner.core.searchparams.BannerSearchParams;
import net.miderix.smart.banner.service.entity.Banner;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * banner服务
 *
 */
public interface BannerService extends BaseService<Banner, Long, BannerSearchParams> {

	@Override
	default Class<Banner> getEntityClass() {
		return Banner.class;
	}
}
