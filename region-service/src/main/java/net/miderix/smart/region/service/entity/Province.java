/*
 * Maps one row of region_province through MyBatis-Plus, keyed by provinceId. The controllers turn
 * it into a ProvinceDTO with toDTO, and both types use the same field names.
 */
package net.miderix.smart.region.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import net.miderix.smart.region.core.domain.ProvinceDTO;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 省实体.
 */
@Data
@TableName("region_province")
public class Province implements DefaultConvertDTO<ProvinceDTO> {

	private static final long serialVersionUID = 1L;

	/**
	 * 省ID.
	 */
	@TableId
	private Long provinceId;

	/**
	 * 省名称.
	 */
	private String provinceName;
}
