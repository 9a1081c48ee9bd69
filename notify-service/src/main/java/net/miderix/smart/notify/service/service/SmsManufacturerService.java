/*
 * Service contract for SMS manufacturers on the shared BaseService, keyed by String IDs.
 * getEntityClass tells the base which entity it serves.
 */
package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.core.searchparams.SmsManufacturerSearchParams;
import net.miderix.smart.notify.service.entity.SmsManufacturer;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 短信厂商业务
 */
public interface SmsManufacturerService extends BaseService<SmsManufacturer, String, SmsManufacturerSearchParams> {

	@Override
	default Class<SmsManufacturer> getEntityClass() {
		// Lets the base service find the entity type, which generics erase at run time.
		return SmsManufacturer.class;
	}
}
