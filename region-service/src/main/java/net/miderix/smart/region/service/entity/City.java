/*
 * Maps one row of region_city through MyBatis-Plus, with cityId as the primary key. The
 * controllers turn it into a CityDTO with toDTO, and both types share the same field names.
 */
package net.miderix.smart.region.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import net.miderix.smart.region.core.domain.CityDTO;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 市实体.
 */
@Data
@TableName("region_city")
public class City implements DefaultConvertDTO<CityDTO> {

	private static final long serialVersionUID = 1L;

	/**
	 * 市ID.
	 */
	@TableId
	private Long cityId;

	/**
	 * 市名称.
	 */
	private String cityName;

	/**
	 * 省ID.
	 */
	private Long provinceId;
}
