/*
 * Service contract for templates on the shared BaseService, keyed by templateKey. It adds
 * selectEnabled, which send code uses to fetch a template and reject any template unfit for the
 * requested channel.
 */
package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.core.enums.TemplateType;
import net.miderix.smart.notify.core.exceptions.TemplateKeyInvalidException;
import net.miderix.smart.notify.core.searchparams.TemplateSearchParams;
import net.miderix.smart.notify.service.entity.Template;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 模板业务
 */
public interface TemplateService extends BaseService<Template, String, TemplateSearchParams> {

	@Override
	default Class<Template> getEntityClass() {
		return Template.class;
	}

	/**
	 * 查询发送所用的模板
	 *
	 * @param templateKey
	 *            模板key
	 * @param templateType
	 *            模板类型
	 * @return 该类型的已启用模板
	 * @throws TemplateKeyInvalidException
	 *             模板不存在、未启用或类型不符
	 */
	default Template selectEnabled(String templateKey, TemplateType templateType) {
		// This is a plain lookup by primary key. It returns null for an unknown key, and the check
		// below handles that case.
		Template template = selectById(templateKey);

		// Boolean.TRUE.equals rejects both false and a null enabled flag. The type check stops,
		// for example, the SMS template "notice" from being used for mail.
		if (template == null || !Boolean.TRUE.equals(template.getEnabled()) || template.getTemplateType() != templateType) {
			// All three failure cases raise this same exception, so callers cannot tell them
			// apart.
			throw new TemplateKeyInvalidException();
		}
		return template;
	}
}
