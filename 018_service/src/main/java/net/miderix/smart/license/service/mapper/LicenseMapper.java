package net.miderix.smart.license.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.time.LocalDate;

import net.miderix.smart.license.service.entity.License;

/**
 * 许可证Mapper
 *
 */
public interface LicenseMapper extends BaseMapper<License> {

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
