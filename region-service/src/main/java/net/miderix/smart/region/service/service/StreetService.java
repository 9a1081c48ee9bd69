/*
 * Binds the generic BaseService to Street entities with Long ids and StreetSearchParams searches;
 * the default method reports Street as its entity class.
 */
package net.miderix.smart.region.service.service;

import net.miderix.smart.platform.server.service.BaseService;
import net.miderix.smart.region.core.searchparams.StreetSearchParams;
import net.miderix.smart.region.service.entity.Street;

/**
 * 街道服务.
 */
public interface StreetService extends BaseService<Street, Long, StreetSearchParams> {

	@Override
	default Class<Street> getEntityClass() {
		return Street.class;
	}
}
