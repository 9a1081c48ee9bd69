/*
 * Service contract for SMS log rows on the shared BaseService, keyed by Long IDs. getEntityClass
 * tells the base which entity it serves.
 */
package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.core.searchparams.SmsLogSearchParams;
import net.miderix.smart.notify.service.entity.SmsLog;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 短信记录业务
 */
public interface SmsLogService extends BaseService<SmsLog, Long, SmsLogSearchParams> {

	@Override
	default Class<SmsLog> getEntityClass() {
		// Lets the base service find the entity type, which generics erase at run time.
		return SmsLog.class;
	}
}
