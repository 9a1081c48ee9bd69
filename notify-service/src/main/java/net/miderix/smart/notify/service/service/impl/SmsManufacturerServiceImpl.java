/*
 * Stores SMS manufacturers and, after each update, hands the updated entity to every
 * AfterSmsManufacturerUpdateHandler bean so that dependent records can follow the change.
 */
package net.miderix.smart.notify.service.service.impl;

import net.miderix.smart.notify.core.searchparams.SmsManufacturerSearchParams;
import net.miderix.smart.notify.service.entity.SmsManufacturer;
import net.miderix.smart.notify.service.mapper.SmsManufacturerMapper;
import net.miderix.smart.notify.service.service.AfterSmsManufacturerUpdateHandler;
import net.miderix.smart.notify.service.service.SmsManufacturerService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.springframework.stereotype.Service;

/**
 * 短信厂商业务类
 *
 */
@Service
public class SmsManufacturerServiceImpl extends
		BaseServiceImpl<SmsManufacturer, String, SmsManufacturerMapper, SmsManufacturerSearchParams>
		implements SmsManufacturerService {

	/**
	 * Tells every update handler, so that the send configs keep the manufacturer's name.
	 */
	@Override
	protected void updateAfter(SmsManufacturer entity) {
		// Handlers are fetched from the application context on each update; with none present
		// nothing runs, and an exception from one handler stops the rest and leaves this method.
		SpringApplicationContextUtil.getContext().getBeansOfType(AfterSmsManufacturerUpdateHandler.class).values()
				.forEach(handler -> handler.afterSmsManufacturerUpdateHandler(entity));
	}
}
