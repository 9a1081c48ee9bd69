/*
 * Service contract for mail manufacturers on the shared BaseService, keyed by String IDs.
 * getEntityClass tells the base which entity it serves.
 */
package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.core.searchparams.MailManufacturerSearchParams;
import net.miderix.smart.notify.service.entity.MailManufacturer;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 邮件厂商业务
 */
public interface MailManufacturerService extends BaseService<MailManufacturer, String, MailManufacturerSearchParams> {

	@Override
	default Class<MailManufacturer> getEntityClass() {
		// Lets the base service find the entity type, which generics erase at run time.
		return MailManufacturer.class;
	}
}
