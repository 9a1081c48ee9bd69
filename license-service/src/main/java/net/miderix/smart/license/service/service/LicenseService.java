/*
 * Defines the service contract for licenses on top of the shared BaseService, keyed by Long IDs
 * and searched with LicenseSearchParams. It adds date-driven status changes, marking licenses
 * effective or expired against a given date, and revocation of a single license by ID.
 */
package net.miderix.smart.license.service.service;

import java.time.LocalDate;

import net.miderix.smart.license.core.searchparams.LicenseSearchParams;
import net.miderix.smart.license.service.entity.License;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 许可服务接口
 *
 */
public interface LicenseService extends BaseService<License, Long, LicenseSearchParams> {

	/**
	 * 许可所属最大长度
	 */
	int LICENSE_TO_MAX_LENGTH = 255;

	/**
	 * A default is given, so implementations get the License entity type without overriding it.
	 */
	@Override
	default Class<License> getEntityClass() {
		return License.class;
	}

	/**
	 * 设置已生效
	 *
	 * @param now
	 *            当前日期
	 */
	void setEffective(LocalDate now);

	/**
	 * 设置已过期
	 *
	 * @param now
	 *            当前日期
	 */
	void setInvalid(LocalDate now);

	/**
	 * 吊销许可证
	 *
	 * @param licenseId
	 *            许可证ID
	 */
	void revoked(Long licenseId);
}
