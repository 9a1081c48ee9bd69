/*
 * Validates and fills SMS send-config records, keyed by template key plus manufacturer id, before
 * the base service inserts them. It also rewrites their copied manufacturer name when a
 * manufacturer changes, and deletes records by that key pair. insertBefore copies the name from
 * the manufacturer record it loads through the injected manufacturer service.
 * afterSmsManufacturerUpdateHandler later refreshes that copy across every row for the
 * manufacturer.
 */
package net.miderix.smart.notify.service.service.impl;

import net.miderix.smart.notify.core.exceptions.ManufacturerIdInvalidException;
import net.miderix.smart.notify.core.exceptions.ManufacturerTemplateIdInvalidException;
import net.miderix.smart.notify.core.exceptions.SendConfigRepeatException;
import net.miderix.smart.notify.core.exceptions.SmsManufacturerInvalidException;
import net.miderix.smart.notify.core.exceptions.TemplateKeyInvalidException;
import net.miderix.smart.notify.core.searchparams.SmsSendConfigSearchParams;
import net.miderix.smart.notify.service.entity.SmsManufacturer;
import net.miderix.smart.notify.service.entity.SmsSendConfig;
import net.miderix.smart.notify.service.mapper.SmsSendConfigMapper;
import net.miderix.smart.notify.service.service.AfterSmsManufacturerUpdateHandler;
import net.miderix.smart.notify.service.service.SmsManufacturerService;
import net.miderix.smart.notify.service.service.SmsSendConfigService;
import net.miderix.smart.platform.commons.domain.MultiString;
import net.miderix.smart.platform.commons.util.OrderEntityUtils;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 短信列表配置信息业务类
 *
 */
@Service
public class SmsSendConfigServiceImpl extends
		BaseServiceImpl<SmsSendConfig, String, SmsSendConfigMapper, SmsSendConfigSearchParams> implements SmsSendConfigService,
		AfterSmsManufacturerUpdateHandler {

	/**
	 * Set through the setter below and used only by findSmsManufacturer, so inserts fail until it
	 * has been injected.
	 */
	private SmsManufacturerService manufacturerService;

	@Override
	public void afterSmsManufacturerUpdateHandler(SmsManufacturer smsManufacturer) {
		String manufacturerId = StringUtils.trimToNull(smsManufacturer.getManufacturerId());
		String manufacturerName = StringUtils.trimToNull(smsManufacturer.getManufacturerName());

		// Both values are needed, so a blank id or name changes nothing.
		if (manufacturerId == null || manufacturerName == null) {
			return;
		}

		// Only the name is set, so this entity carries just the new manufacturer name into the
		// bulk update.
		SmsSendConfig update = new SmsSendConfig();

		update.setManufacturerName(manufacturerName);

		SmsSendConfigSearchParams searchParams = new SmsSendConfigSearchParams();

		searchParams.setManufacturerId(manufacturerId);

		// Renames every config row with this manufacturer id, for example all rows for "m1" when
		// "m1" is renamed.
		getBaseMapper().update(update, getQueryWrapper(searchParams));
	}

	@Override
	protected void insertBefore(SmsSendConfig entity) {
		String templateKey = StringUtils.trimToNull(entity.getTemplateKey());
		String manufacturerId = StringUtils.trimToNull(entity.getManufacturerId());
		String manufacturerTemplateId = StringUtils.trimToNull(entity.getManufacturerTemplateId());

		if (templateKey == null) {
			throw new TemplateKeyInvalidException();
		}

		if (manufacturerId == null) {
			throw new ManufacturerIdInvalidException();
		}

		if (manufacturerTemplateId == null) {
			throw new ManufacturerTemplateIdInvalidException();
		}

		// The duplicate check uses trimmed values, so " k " and "k" with the same manufacturer
		// collide.
		if (selectById(templateKey, manufacturerId) != null) {
			throw new SendConfigRepeatException();
		}

		entity.setTemplateKey(templateKey);
		entity.setManufacturerId(manufacturerId);
		// Throws SmsManufacturerInvalidException when no manufacturer has this id; this happens
		// only after the duplicate check has passed.
		entity.setManufacturerName(
				findSmsManufacturer(manufacturerId).getManufacturerName());
		entity.setManufacturerTemplateId(manufacturerTemplateId);

		if (entity.getEnabled() == null) {
			entity.setEnabled(false);
		}

		if (entity.getParams() == null) {
			entity.setParams(new MultiString());
		}

		// Runs after the defaults above have been filled in.
		OrderEntityUtils.propertiesCheck(entity);
	}

	@Override
	protected void updateBefore(SmsSendConfig entity) {
		// Clears the manufacturer name on every update, so a caller-supplied name is not passed on
		// to the base update.
		entity.setManufacturerName(null);
	}

	@Override
	public void deleteById(String templateKey, String manufacturerId) {
		String key = StringUtils.trimToNull(templateKey);
		String id = StringUtils.trimToNull(manufacturerId);

		// A blank key or id returns without deleting, instead of deleting with a partial filter.
		if (key == null || id == null) {
			return;
		}

		SmsSendConfigSearchParams searchParams = new SmsSendConfigSearchParams();

		searchParams.setTemplateKey(key);
		searchParams.setManufacturerId(id);

		// Deletes only rows that match both the trimmed key and the trimmed manufacturer id.
		getBaseMapper().delete(getQueryWrapper(searchParams));
	}

	/**
	 * Returns the manufacturer, or throws SmsManufacturerInvalidException when none exists for the
	 * id.
	 */
	private SmsManufacturer findSmsManufacturer(String manufacturerId) {
		return manufacturerService.selectByIdOptional(manufacturerId)
				.orElseThrow(SmsManufacturerInvalidException::new);
	}

	@Autowired
	public void setManufacturerService(SmsManufacturerService manufacturerService) {
		this.manufacturerService = manufacturerService;
	}
}
