/*
 * Row of the banner_group table, convertible to BannerGroupDTO and keyed by a string the caller
 * supplies.
 */
package net.miderix.smart.banner.service.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.banner.core.domain.BannerGroupDTO;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * banner分组
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("banner_group")
public class BannerGroup extends BaseOrderEntity<BannerGroup> implements DefaultConvertDTO<BannerGroupDTO> {

	private static final long serialVersionUID = 1L;

	/**
	 * IdType.INPUT keeps the caller's key as the primary key. BannerGroupServiceImpl trims it and
	 * refuses a blank or already used key before insert.
	 */
	@TableId(type = IdType.INPUT)
	private String bannerGroupKey;

	private String bannerGroupName;

	private LocalDateTime createTime;
}
