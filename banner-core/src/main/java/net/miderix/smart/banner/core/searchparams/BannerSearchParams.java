/*
 * Collects optional filters for listing banners and extends OrderSearchParams. Most fields are
 * plain values with setters and getters. Three fields carry SearchModel rules: a LIKE on
 * bannerName, a region condition that also admits banners without a region limit, and a
 * display-window test against currentTime. currentTime is hidden from the schema and from JSON, so
 * only calling code can fill it.
 */
package net.miderix.smart.banner.core.searchparams;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import javax.persistence.Column;

import net.miderix.smart.platform.commons.searchparams.OrderSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

@Schema(name = "BannerSearchParams", description = "Banner搜索参数")
public class BannerSearchParams extends OrderSearchParams {

    @Schema(description = "BannerID")
    private Long bannerId;

    @Schema(description = "Banner名称关键字")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "bannerName")
    private String bannerNameLike;

    @Schema(description = "Banner分组Key")
    private String bannerGroupKey;

    @Schema(description = "展示标志")
    private Boolean display;

    @Schema(description = "启用区域范围限制标志")
    private Boolean enableRegionScopeLimit;

    /**
     * The custom SQL matches a row when its region limit is switched off, or when JSON_SEARCH
     * finds the bound id among the regionIds JSON values. Because of the OR, a banner whose
     * enableRegionScopeLimit is false is returned for every region id.
     */
    @Schema(description = "地区ID")
    @SearchModel(value = SearchModelType.CUSTOM_SQL, sql = "`enableRegionScopeLimit` = FALSE OR JSON_SEARCH(`regionIds`, 'one', ?) IS NOT NULL")
    private Long regionId;

    /**
     * Both bounds are inclusive: a banner shown from 10:00 to 12:00 matches when currentTime is
     * 10:00, 11:00 or 12:00, and does not match at 12:01.
     */
    @Schema(hidden = true)
    @SearchModel(value = SearchModelType.CUSTOM_SQL, sql = "`displayStartTime` <= ? AND `displayEndTime` >= ?")
    @JsonIgnore
    private LocalDateTime currentTime;

    public void setBannerId(Long bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerNameLike(String bannerNameLike) {
        this.bannerNameLike = bannerNameLike;
    }

    public void setBannerGroupKey(String bannerGroupKey) {
        this.bannerGroupKey = bannerGroupKey;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setEnableRegionScopeLimit(Boolean enableRegionScopeLimit) {
        this.enableRegionScopeLimit = enableRegionScopeLimit;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    @JsonIgnore
    public void setCurrentTime(LocalDateTime currentTime) {
        this.currentTime = currentTime;
    }

    public Long getBannerId() {
        return bannerId;
    }

    public String getBannerNameLike() {
        return bannerNameLike;
    }

    public String getBannerGroupKey() {
        return bannerGroupKey;
    }

    public Boolean getDisplay() {
        return display;
    }

    public Boolean getEnableRegionScopeLimit() {
        return enableRegionScopeLimit;
    }

    public Long getRegionId() {
        return regionId;
    }

    public LocalDateTime getCurrentTime() {
        return currentTime;
    }
}
