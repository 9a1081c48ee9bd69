package net.miderix.smart.license.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.time.LocalDate;

import org.apache.ibatis.annotations.Update;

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
	@Update("UPDATE license_license SET effective = 1 WHERE effective = 0 AND revoked = 0"
			+ " AND licenseStartDate <= #{now} AND licenseEndDate >= #{now}")
	void setEffective(LocalDate now);

	/**
	 * 设置已过期
	 *
	 * @param now
	 *            当前日期
	 */
	@Update("UPDATE license_license SET effective = 0 WHERE effective = 1 AND licenseEndDate < #{now}")
	void setInvalid(LocalDate now);

	/**
	 * 吊销许可证
	 *
	 * @param licenseId
	 *            许可证ID
	 */
	@Update("UPDATE license_license SET revoked = 1, effective = 0 WHERE licenseId = #{licenseId}")
	void revoked(Long licenseId);

}
