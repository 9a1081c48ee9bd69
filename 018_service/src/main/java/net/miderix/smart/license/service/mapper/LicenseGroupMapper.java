package net.miderix.smart.license.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.license.service.entity.LicenseGroup;

/**
 * 许可证分组Mapper
 *
 */
public interface LicenseGroupMapper extends BaseMapper<LicenseGroup> {

	/**
	 * 增加许可数量
	 *
	 * @param licenseGroupId
	 *            分组ID
	 */
	void addLicensedNumber(Long licenseGroupId);

}
