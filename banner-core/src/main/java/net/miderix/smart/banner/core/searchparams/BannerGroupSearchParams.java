/*
 * Holds optional filters for searching banner groups and extends OrderSearchParams. Every field is
 * a plain value with a setter and a getter. The two annotated fields reuse the column names of the
 * plain key and name fields through @Column, so a set of keys becomes an IN filter and a name
 * fragment becomes a LIKE filter on those same columns.
 */
package net.miderix.smart.banner.core.searchparams;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import javax.persistence.Column;

import net.miderix.smart.platform.commons.searchparams.OrderSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

@Schema(name = "BannerGroupSearchParams", description = "Banner分组搜索参数")
public class BannerGroupSearchParams extends OrderSearchParams {

    @Schema(description = "Banner分组Key")
    private String bannerGroupKey;

    @Schema(description = "Banner分组Key列表")
    @SearchModel(SearchModelType.IN)
    @Column(name = "bannerGroupKey")
    private Collection<String> bannerGroupKeys;

    @Schema(description = "Banner分组名称")
    private String bannerGroupName;

    /**
     * This field is a LIKE filter on column bannerGroupName, kept apart from bannerGroupName so
     * the plain name and the keyword each hold their own value.
     */
    @Schema(description = "Banner分组名称关键字")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "bannerGroupName")
    private String bannerGroupNameLike;

    public void setBannerGroupKey(String bannerGroupKey) {
        this.bannerGroupKey = bannerGroupKey;
    }

    public void setBannerGroupKeys(Collection<String> bannerGroupKeys) {
        this.bannerGroupKeys = bannerGroupKeys;
    }

    public void setBannerGroupName(String bannerGroupName) {
        this.bannerGroupName = bannerGroupName;
    }

    public void setBannerGroupNameLike(String bannerGroupNameLike) {
        this.bannerGroupNameLike = bannerGroupNameLike;
    }

    public String getBannerGroupKey() {
        return bannerGroupKey;
    }

    public Collection<String> getBannerGroupKeys() {
        return bannerGroupKeys;
    }

    public String getBannerGroupName() {
        return bannerGroupName;
    }

    public String getBannerGroupNameLike() {
        return bannerGroupNameLike;
    }
}
