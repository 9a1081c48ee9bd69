/*
 * Binds the generic BaseService to Area entities with Long ids and AreaSearchParams searches,
 * naming Area as its entity class.
 */
package net.miderix.smart.region.service.service;

import net.miderix.smart.platform.server.service.BaseService;
import net.miderix.smart.region.core.searchparams.AreaSearchParams;
import net.miderix.smart.region.service.entity.Area;

/**
 * 区服务.
 */
public interface AreaService extends BaseService<Area, Long, AreaSearchParams> {

	@Override
	default Class<Area> getEntityClass() {
		return Area.class;
	}
}
