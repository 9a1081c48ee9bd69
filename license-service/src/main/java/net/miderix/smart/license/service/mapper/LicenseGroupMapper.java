package net.miderix.smart.license.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Update;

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
	@Update("UPDATE license_group SET licensedNumber = licensedNumber + 1 WHERE licenseGroupId = #{licenseGroupId}")
	void addLicensedNumber(Long licenseGroupId);

}
