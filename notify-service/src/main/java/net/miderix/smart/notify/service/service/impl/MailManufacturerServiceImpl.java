/*
 * CRUD service for mail manufacturers, built on BaseServiceImpl with MailManufacturerMapper. After
 * each update it hands the updated entity to every AfterMailManufacturerUpdateHandler bean in the
 * Spring context.
 */
package net.miderix.smart.notify.service.service.impl;

import net.miderix.smart.notify.core.searchparams.MailManufacturerSearchParams;
import net.miderix.smart.notify.service.entity.MailManufacturer;
import net.miderix.smart.notify.service.mapper.MailManufacturerMapper;
import net.miderix.smart.notify.service.service.AfterMailManufacturerUpdateHandler;
import net.miderix.smart.notify.service.service.MailManufacturerService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.spring.commons.util.SpringApplicationContextUtil;

import org.springframework.stereotype.Service;

/**
 * 邮件厂商业务类
 *
 */
@Service
public class MailManufacturerServiceImpl extends
		BaseServiceImpl<MailManufacturer, String, MailManufacturerMapper, MailManufacturerSearchParams>
		implements MailManufacturerService {

	/**
	 * Tells every update handler, so that the send configs keep the manufacturer's name.
	 */
	@Override
	protected void updateAfter(MailManufacturer entity) {
		// Handlers are looked up from the context at call time; with none registered, nothing
		// happens. They run in the order of the map that getBeansOfType returns, and an exception
		// from one handler stops the ones after it.
		SpringApplicationContextUtil.getContext().getBeansOfType(AfterMailManufacturerUpdateHandler.class).values()
				.forEach(handler -> handler.afterMailManufacturerUpdateHandler(entity));
	}
}
