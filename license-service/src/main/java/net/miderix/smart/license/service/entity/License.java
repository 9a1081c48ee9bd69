package net.miderix.smart.license.service.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.JacksonTypeHandler;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.license.core.domain.LicenseDTO;
import net.miderix.smart.license.core.domain.LicenseExtends;
import net.miderix.smart.platform.commons.entity.BaseEntity;
import net.miderix.spring.commons.dto.DefaultConvert;

/**
 * 证书实体
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "license_license", autoResultMap = true)
public class License extends BaseEntity implements DefaultConvert<LicenseDTO> {

	/**
	 * ID
	 */
	@TableId
	private Long licenseId;

	/**
	 * 所属
	 */
	@TableField(value = "licenseTo", updateStrategy = FieldStrategy.NEVER)
	private String licenseTo;

	/**
	 * 分组ID
	 */
	@TableField(value = "licenseGroupId", updateStrategy = FieldStrategy.NEVER)
	private Long licenseGroupId;

	/**
	 * 分组名称
	 */
	@TableField("licenseGroupName")
	private String licenseGroupName;

	/**
	 * 备注信息
	 */
	@TableField("remark")
	private String remark;

	/**
	 * 创建时间
	 */
	@TableField(value = "createTime", updateStrategy = FieldStrategy.NEVER)
	private LocalDateTime createTime;

	/**
	 * 许可开始日期
	 */
	@TableField(value = "licenseStartDate", updateStrategy = FieldStrategy.NEVER)
	private LocalDate licenseStartDate;

	/**
	 * 许可过期日期
	 */
	@TableField(value = "licenseEndDate", updateStrategy = FieldStrategy.NEVER)
	private LocalDate licenseEndDate;

	/**
	 * 许可码
	 */
	@TableField(value = "licenseCode", updateStrategy = FieldStrategy.NEVER)
	private String licenseCode;

	/**
	 * 许可码公钥
	 */
	@TableField(value = "publicKey", updateStrategy = FieldStrategy.NEVER)
	private String publicKey;

	/**
	 * 许可内容配置[JSON]
	 */
	@TableField(value = "licenseExtends", updateStrategy = FieldStrategy.NEVER, typeHandler = JacksonTypeHandler.class)
	private LicenseExtends licenseExtends;

	/**
	 * 是否被吊销[1-是/0-否]
	 */
	@TableField(value = "revoked", updateStrategy = FieldStrategy.NEVER)
	private Boolean revoked;

	/**
	 * 是否有效[1-是/0-否]
	 */
	@TableField(value = "effective", updateStrategy = FieldStrategy.NEVER)
	private Boolean effective;

}
