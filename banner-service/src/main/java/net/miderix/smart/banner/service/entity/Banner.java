/*
 * Row of the banner_banner table and the entity the banner services work on; through
 * DefaultConvertDTO it converts to BannerDTO. Its id is assigned from a sequence in
 * BannerServiceImpl's insert hook, not by the caller, and bannerGroupKey must name an existing
 * banner_group row whenever it is set.
 */
package net.miderix.smart.banner.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.banner.core.domain.BannerDTO;
import net.miderix.smart.platform.commons.domain.MultiString;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * banner
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("banner_banner")
public class Banner extends BaseOrderEntity<Banner> implements DefaultConvertDTO<BannerDTO> {

	private static final long serialVersionUID = 1L;

	@TableId
	private Long bannerId;

	private String bannerName;

	private String bannerGroupKey;

	private String coverUrl;

	private Boolean display;

	private LocalDateTime displayStartTime;

	private LocalDateTime displayEndTime;

	private Boolean enableRegionScopeLimit;

	/**
	 * Region ids kept as JSON strings, which JSON_SEARCH can find.
	 */
	private MultiString regionIds;

	private LocalDateTime createTime;
}
