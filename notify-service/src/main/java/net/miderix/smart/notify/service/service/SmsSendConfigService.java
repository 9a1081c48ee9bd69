package net.miderix.smart.notify.service.service;

import net.miderix.smart.notify.core.searchparams.SmsSendConfigSearchParams;
import net.miderix.smart.notify.service.entity.SmsSendConfig;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 短信发送配置业务, 主键为 templateKey + manufacturerId
 */
public interface SmsSendConfigService extends BaseService<SmsSendConfig, String, SmsSendConfigSearchParams> {

	@Override
	default Class<SmsSendConfig> getEntityClass() {
		return SmsSendConfig.class;
	}

	/**
	 * 按模板key与厂商ID查询
	 *
	 * @param templateKey
	 *            模板key
	 * @param manufacturerId
	 *            厂商ID
	 * @return 短信发送配置, 不存在时为 null
	 */
	default SmsSendConfig selectById(String templateKey, String manufacturerId) {
		// Keys are used as given, not trimmed.
		SmsSendConfigSearchParams searchParams = new SmsSendConfigSearchParams();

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
