/*
 * MyBatis-Plus row of table license_group holding a group's name, remark, creation time, licence
 * count and a key pair stored as Base64 text. createTime, licensedNumber and both keys are marked
 * FieldStrategy.NEVER for updates, so an updateById never writes them and they keep what insert
 * set; the service raises the count through a separate mapper call. Lombok's toString leaves
 * privateKey out, and equals and hashCode include the superclass fields.
 */
package net.miderix.smart.license.service.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import net.miderix.smart.platform.commons.entity.BaseEntity;

/**
 * 许可证分组: its RSA key pair signs the licences issued in it.
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("license_group")
public class LicenseGroup extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * ID
	 */
	@TableId
	private Long licenseGroupId;

	/**
	 * 分组名称
	 */
	private String licenseGroupName;

	/**
	 * 备注信息
	 */
	private String remark;

	/**
	 * 创建时间
	 */
	@TableField(updateStrategy = FieldStrategy.NEVER)
	private LocalDateTime createTime;

	/**
	 * 已授权数量
	 */
	@TableField(updateStrategy = FieldStrategy.NEVER)
	private Long licensedNumber;

	/**
	 * 公钥[Base64 X.509]
	 */
	@TableField(updateStrategy = FieldStrategy.NEVER)
	private String publicKey;

	/**
	 * 私钥[Base64 PKCS#8]
	 */
	@ToString.Exclude
	@TableField(updateStrategy = FieldStrategy.NEVER)
	private String privateKey;
}
