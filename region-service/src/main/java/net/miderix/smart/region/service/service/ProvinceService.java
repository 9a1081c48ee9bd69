/*
 * Binds the generic BaseService to Province entities with Long ids and ProvinceSearchParams
 * searches; the default method reports Province as the entity class.
 */
package net.miderix.smart.region.service.service;

import net.miderix.smart.platform.server.service.BaseService;
import net.miderix.smart.region.core.searchparams.ProvinceSearchParams;
import net.miderix.smart.region.service.entity.Province;

/**
 * 省服务.
 */
public interface ProvinceService extends BaseService<Province, Long, ProvinceSearchParams> {

	@Override
	default Class<Province> getEntityClass() {
		return Province.class;
	}
}
