/*
 * Defines the service contract for license groups on top of the shared BaseService, keyed by Long
 * IDs and searched with LicenseGroupSearchParams, and adds an operation to increase a group's
 * licensed count.
 */
package net.miderix.smart.license.service.service;

import net.miderix.smart.license.core.searchparams.LicenseGroupSearchParams;
import net.miderix.smart.license.service.entity.LicenseGroup;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 许可分组服务接口
 *
 */
public interface LicenseGroupService extends BaseService<LicenseGroup, Long, LicenseGroupSearchParams> {

	/**
	 * 许可分组名称最大长度
	 */
	int LICENSE_GROUP_NAME_MAX_LENGTH = 255;

	/**
	 * A default is given, so implementations get the LicenseGroup entity type without overriding
	 * it.
	 */
	@Override
	default Class<LicenseGroup> getEntityClass() {
		return LicenseGroup.class;
	}

	/**
	 * 增加许可数量
	 *
	 * @param licenseGroupId
	 *            许可证分组ID
	 */
	void addLicensedNumber(Long licenseGroupId);
}
