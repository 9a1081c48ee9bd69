/*
 * Service contract for banner groups, keyed by their string group key and searched with
 * BannerGroupSearchParams; it only names the entity class.
 */
package net.miderix.smart.banner.service.service;

import net.miderix.smart.banner.core.searchparams.BannerGroupSearchParams;
import net.miderix.smart.banner.service.entity.BannerGroup;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * banner分组服务
 *
 */
public interface BannerGroupService extends BaseService<BannerGroup, String, BannerGroupSearchParams> {

	@Override
	default Class<BannerGroup> getEntityClass() {
		return BannerGroup.class;
	}
}
