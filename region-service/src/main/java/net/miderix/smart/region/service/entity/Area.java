/*
 * Maps one row of region_area through MyBatis-Plus, with areaId as the primary key. The
 * controllers call toDTO on it to produce an AreaDTO, whose fields have the same names.
 */
package net.miderix.smart.region.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import net.miderix.smart.region.core.domain.AreaDTO;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 区实体.
 */
@Data
@TableName("region_area")
public class Area implements DefaultConvertDTO<AreaDTO> {

	private static final long serialVersionUID = 1L;

	/**
	 * 区ID.
	 */
	@TableId
	private Long areaId;

	/**
	 * 区名称.
	 */
	private String areaName;

	/**
	 * 市ID.
	 */
	private Long cityId;

	/**
	 * 省ID.
	 */
	private Long provinceId;
}
