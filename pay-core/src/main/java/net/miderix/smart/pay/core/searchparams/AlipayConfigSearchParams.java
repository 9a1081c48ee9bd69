/*
 * Holds optional filter values for searching payment app configuration records by app ID, app name
 * keyword and two on/off flags, as a schema-documented bean of plain getters and setters on top of
 * AbstractSearchParams.
 */
package net.miderix.smart.pay.core.searchparams;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

@Schema(name = "AlipayConfigSearchParams", description = "微信支付配置搜索参数")
public class AlipayConfigSearchParams extends AbstractSearchParams {

    @Schema(description = "应用ID")
    private String appId;

    @Schema(description = "应用名称关键字")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "appName")
    private String appNameLike;

    @Schema(description = "启用标志")
    private Boolean enable;

    @Schema(description = "启用测试环境标志")
    private Boolean enableDevEnv;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppNameLike(String appNameLike) {
        this.appNameLike = appNameLike;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setEnableDevEnv(Boolean enableDevEnv) {
        this.enableDevEnv = enableDevEnv;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppNameLike() {
        return appNameLike;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Boolean getEnableDevEnv() {
        return enableDevEnv;
    }
}
