package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.core.searchparams.MailSendConfigSearchParams;
import net.miderix.smart.notify.service.entity.MailSendConfig;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 邮件发送配置业务, 主键为 templateKey + manufacturerId
 */
public interface MailSendConfigService extends BaseService<MailSendConfig, String, MailSendConfigSearchParams> {

	@Override
	default Class<MailSendConfig> getEntityClass() {
		return MailSendConfig.class;
	}

	/**
	 * 按模板key与厂商ID查询
	 *
	 * @param templateKey
	 *            模板key
	 * @param manufacturerId
	 *            厂商ID
	 * @return 邮件发送配置, 不存在时为 null
	 */
	default MailSendConfig selectById(String templateKey, String manufacturerId) {
		// Keys are used as given, not trimmed.
		MailSendConfigSearchParams searchParams = new MailSendConfigSearchParams();

		searchParams.setTemplateKey(templateKey);
		searchParams.setManufacturerId(manufacturerId);

		// The pair is the key, so at most one row is expected. Only the first is returned, and
		// null when none match.
		return selectAll(searchParams).stream().findFirst().orElse(null);
	}

	/**
	 * 按模板key与厂商ID删除
	 *
	 * @param templateKey
	 *            模板key
	 * @param manufacturerId
	 *            厂商ID
	 */
	void deleteById(String templateKey, String manufacturerId);
}
