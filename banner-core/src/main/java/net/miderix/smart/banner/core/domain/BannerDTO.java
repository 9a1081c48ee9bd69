/*
 * API shape of a banner, mirroring the Banner entity field for field, with order fields inherited
 * from BaseOrderEntity.
 */
package net.miderix.smart.banner.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.platform.commons.domain.MultiString;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * Banner, shown in its group between its display start and end time.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(name = "BannerDTO", description = "Banner")
public class BannerDTO extends BaseOrderEntity<BannerDTO> {

    private static final long serialVersionUID = 1L;

    @Schema(description = "BannerID")
    private Long bannerId;

    @Schema(description = "Banner名称")
    private String bannerName;

    @Schema(description = "Banner分组Key")
    private String bannerGroupKey;

    @Schema(description = "封面URL")
    private String coverUrl;

    @Schema(description = "展示标志")
    private Boolean display;

    @Schema(description = "展示开始时间")
    private LocalDateTime displayStartTime;

    /**
     * BannerServiceImpl refuses an end before the start. Insert requires an end and defaults a
     * missing start to the insert time.
     */
    @Schema(description = "展示结束时间")
    private LocalDateTime displayEndTime;

    /**
     * Stored as false when it is left null at insert.
     */
    @Schema(description = "启用区域范围限制标志")
    private Boolean enableRegionScopeLimit;

    @Schema(description = "地区ID列表")
    private MultiString regionIds;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;
}
