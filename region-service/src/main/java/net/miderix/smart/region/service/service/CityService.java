/*
 * Binds the generic BaseService to City entities with Long ids and CitySearchParams searches,
 * naming City as its entity class.
 */
package net.miderix.smart.region.service.service;

import net.miderix.smart.platform.server.service.BaseService;
import net.miderix.smart.region.core.searchparams.CitySearchParams;
import net.miderix.smart.region.service.entity.City;

/**
 * 市服务.
 */
public interface CityService extends BaseService<City, Long, CitySearchParams> {

	@Override
	default Class<City> getEntityClass() {
		return City.class;
	}
}
