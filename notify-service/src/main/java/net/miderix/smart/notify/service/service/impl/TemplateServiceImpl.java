/*
 * Validates a new notification template before the base service inserts it. Key, name and content
 * are trimmed, then blanks, keys over 100 characters, a missing type or an existing key are
 * rejected. The trimmed values are written back, and enabled defaults to false.
 */
package net.miderix.smart.notify.service.service.impl;

import net.miderix.smart.notify.core.exceptions.TemplateContentInvalidException;
import net.miderix.smart.notify.core.exceptions.TemplateKeyInvalidException;
import net.miderix.smart.notify.core.exceptions.TemplateKeyLengthErrorException;
import net.miderix.smart.notify.core.exceptions.TemplateKeyRepeatException;
import net.miderix.smart.notify.core.exceptions.TemplateNameInvalidException;
import net.miderix.smart.notify.core.exceptions.TemplateTypeInvalidException;
import net.miderix.smart.notify.core.searchparams.TemplateSearchParams;
import net.miderix.smart.notify.service.entity.Template;
import net.miderix.smart.notify.service.mapper.TemplateMapper;
import net.miderix.smart.notify.service.service.TemplateService;
import net.miderix.smart.platform.commons.util.OrderEntityUtils;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 模板业务类
 *
 */
@Service
public class TemplateServiceImpl extends BaseServiceImpl<Template, String, TemplateMapper, TemplateSearchParams>
		implements TemplateService {

	@Override
	protected void insertBefore(Template entity) {
		String templateKey = StringUtils.trimToNull(entity.getTemplateKey());
		String templateName = StringUtils.trimToNull(entity.getTemplateName());
		String templateContent = StringUtils.trimToNull(entity.getTemplateContent());

		if (templateKey == null) {
			throw new TemplateKeyInvalidException();
		}

		// Length is measured after trimming, so a 100-character key padded with spaces passes and
		// a 101-character key fails.
		if (templateKey.length() > 100) {
			throw new TemplateKeyLengthErrorException();
		}

		if (entity.getTemplateType() == null) {
			throw new TemplateTypeInvalidException();
		}

		if (templateName == null) {
			throw new TemplateNameInvalidException();
		}

		if (templateContent == null) {
			throw new TemplateContentInvalidException();
		}

		// The lookup uses the trimmed key, so " a " is a duplicate of "a".
		if (selectById(templateKey) != null) {
			throw new TemplateKeyRepeatException();
		}

		entity.setTemplateKey(templateKey);
		entity.setTemplateName(templateName);
		entity.setTemplateContent(templateContent);

		// Unlike the SMS config, this check runs before enabled is defaulted.
		OrderEntityUtils.propertiesCheck(entity);

		if (entity.getEnabled() == null) {
			entity.setEnabled(false);
		}
	}
}
