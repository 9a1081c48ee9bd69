/*
 * Keeps mail send configs, each keyed by a template key and a manufacturer id, in step with their
 * manufacturer. Insert trims and checks both keys, rejects a pair already stored, copies the
 * manufacturer's current name onto the row and defaults enabled to false. Updates drop any name a
 * caller sends, so the name changes only through the manufacturer-update hook, which rewrites it
 * on every row of that manufacturer. Deletion goes by the same pair of keys.
 */
package net.miderix.smart.notify.service.service.impl;

import net.miderix.smart.notify.core.exceptions.MailManufacturerInvalidException;
import net.miderix.smart.notify.core.exceptions.ManufacturerIdInvalidException;
import net.miderix.smart.notify.core.exceptions.SendConfigRepeatException;
import net.miderix.smart.notify.core.exceptions.TemplateKeyInvalidException;
import net.miderix.smart.notify.core.searchparams.MailSendConfigSearchParams;
import net.miderix.smart.notify.service.entity.MailManufacturer;
import net.miderix.smart.notify.service.entity.MailSendConfig;
import net.miderix.smart.notify.service.mapper.MailSendConfigMapper;
import net.miderix.smart.notify.service.service.AfterMailManufacturerUpdateHandler;
import net.miderix.smart.notify.service.service.MailManufacturerService;
import net.miderix.smart.notify.service.service.MailSendConfigService;
import net.miderix.smart.platform.commons.util.OrderEntityUtils;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 邮件发送配置业务类, as the SMS one without manufacturer template and params.
 *
 */
@Service
public class MailSendConfigServiceImpl extends
		BaseServiceImpl<MailSendConfig, String, MailSendConfigMapper, MailSendConfigSearchParams>
		implements MailSendConfigService, AfterMailManufacturerUpdateHandler {

	/**
	 * Set by setter injection; read on insert to look up the manufacturer whose name is copied
	 * onto the config.
	 */
	private MailManufacturerService manufacturerService;

	/**
	 * Copies the manufacturer's name onto every send config with that manufacturerId.
	 */
	@Override
	public void afterMailManufacturerUpdateHandler(MailManufacturer manufacturer) {
		// Both values are trimmed and blank ones become null, so a manufacturer with a blank id or
		// name changes no row.
		String manufacturerId = StringUtils.trimToNull(manufacturer.getManufacturerId());
		String manufacturerName = StringUtils.trimToNull(manufacturer.getManufacturerName());

		if (manufacturerId == null || manufacturerName == null) {
			return;
		}

		// Only the name is set on this entity, so the update writes just that column to every row
		// the manufacturer-id query selects; e.g. manufacturer " m1 " named "Box" renames all rows
		// with id "m1".
		MailSendConfig update = new MailSendConfig();

		update.setManufacturerName(manufacturerName);

		MailSendConfigSearchParams searchParams = new MailSendConfigSearchParams();

		searchParams.setManufacturerId(manufacturerId);

		getBaseMapper().update(update, getQueryWrapper(searchParams));
	}

	@Override
	protected void insertBefore(MailSendConfig entity) {
		String templateKey = StringUtils.trimToNull(entity.getTemplateKey());
		String manufacturerId = StringUtils.trimToNull(entity.getManufacturerId());

		if (templateKey == null) {
			throw new TemplateKeyInvalidException();
		}

		if (manufacturerId == null) {
			throw new ManufacturerIdInvalidException();
		}

		// The duplicate check runs on the trimmed values, so " k1 " and "k1" count as the same
		// key.
		if (selectById(templateKey, manufacturerId) != null) {
			throw new SendConfigRepeatException();
		}

		entity.setTemplateKey(templateKey);
		entity.setManufacturerId(manufacturerId);
		// A manufacturer id with no stored manufacturer throws here, after the duplicate check, so
		// nothing is inserted.
		entity.setManufacturerName(manufacturerService.selectByIdOptional(manufacturerId)
				.orElseThrow(MailManufacturerInvalidException::new).getManufacturerName());

		// A null enabled flag becomes false; an explicit true or false is kept.
		if (entity.getEnabled() == null) {
			entity.setEnabled(false);
		}

		OrderEntityUtils.propertiesCheck(entity);
	}

	@Override
	protected void updateBefore(MailSendConfig entity) {
		// Clearing the name means a caller cannot rename a single config through an update.
		entity.setManufacturerName(null);
	}

	@Override
	public void deleteById(String templateKey, String manufacturerId) {
		String key = StringUtils.trimToNull(templateKey);
		String id = StringUtils.trimToNull(manufacturerId);

		// A blank template key or manufacturer id deletes nothing and raises no error.
		if (key == null || id == null) {
			return;
		}

		MailSendConfigSearchParams searchParams = new MailSendConfigSearchParams();

		searchParams.setTemplateKey(key);
		searchParams.setManufacturerId(id);

		// Both trimmed keys go into the query, so only the row matching the pair is removed.
		getBaseMapper().delete(getQueryWrapper(searchParams));
	}

	@Autowired
	public void setManufacturerService(MailManufacturerService manufacturerService) {
		this.manufacturerService = manufacturerService;
	}
}
