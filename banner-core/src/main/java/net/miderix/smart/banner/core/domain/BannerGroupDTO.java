/*
 * API shape of a banner group, mirroring the BannerGroup entity, whose key is chosen by the caller
 * rather than generated.
 */
package net.miderix.smart.banner.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * Banner group, keyed by its bannerGroupKey.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(name = "BannerGroupDTO", description = "Banner分组")
public class BannerGroupDTO extends BaseOrderEntity<BannerGroupDTO> {

    private static final long serialVersionUID = 1L;

    /**
     * Trimmed at insert and must be unique; banners refer to their group by this key.
     */
    @Schema(description = "Banner分组Key")
    private String bannerGroupKey;

    @Schema(description = "Banner分组名称")
    private String bannerGroupName;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;
}
