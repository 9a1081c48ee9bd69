/*
 * Maps one row of table region_street to a street record keyed by streetId, holding the ids of its
 * area, city and province; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package net.miderix.smart.region.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import net.miderix.smart.region.core.domain.StreetDTO;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 街道实体.
 */
@Data
@TableName("region_street")
public class Street implements DefaultConvertDTO<StreetDTO> {

	private static final long serialVersionUID = 1L;

	/**
	 * 街道ID.
	 */
	@TableId
	private Long streetId;

	/**
	 * 街道名称.
	 */
	private String streetName;

	/**
	 * 区ID.
	 */
	private Long areaId;

	/**
	 * 市ID.
	 */
	private Long cityId;

	/**
	 * 省ID.
	 */
	private Long provinceId;
}
