/*
 * Holds the filter values for searching WeChat Pay configuration records, and builds on
 * AbstractSearchParams. Callers fill the fields through the setters, and the getters read them
 * back. The schema annotations describe each field for API documentation.
 */
package net.miderix.smart.pay.core.searchparams;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 微信支付配置搜索参数
 */
@Schema(name = "WxPayConfigSearchParams", description = "微信支付配置搜索参数")
public class WxPayConfigSearchParams extends AbstractSearchParams {

    @Schema(description = "应用ID")
    private String appId;

    @Schema(description = "应用名称关键字")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "appName")
    private String appNameLike;

    @Schema(description = "微信支付商户号")
    private String mchId;

    @Schema(description = "服务商模式下的子商户公众账号ID")
    private String subAppId;

    @Schema(description = "服务商模式下的子商户号")
    private String subMchId;

    /**
     * Boxed Boolean, so the value can be null as well as true or false.
     */
    @Schema(description = "启用标志")
    private Boolean enable;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppNameLike(String appNameLike) {
        this.appNameLike = appNameLike;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setSubAppId(String subAppId) {
        this.subAppId = subAppId;
    }

    public void setSubMchId(String subMchId) {
        this.subMchId = subMchId;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppNameLike() {
        return appNameLike;
    }

    public String getMchId() {
        return mchId;
    }

    public String getSubAppId() {
        return subAppId;
    }

    public String getSubMchId() {
        return subMchId;
    }

    /**
     * Returns the boxed value, which can be null, so a caller that unboxes it must check for null
     * first.
     */
    public Boolean getEnable() {
        return enable;
    }

}
