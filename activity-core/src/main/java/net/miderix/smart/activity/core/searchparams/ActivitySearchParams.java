/*
 * Search criteria for activities, adding an activity ID, a name keyword and three optional Boolean
 * flags to the inherited ordering parameters. Every field is a nullable wrapper type, and each
 * accessor stores or returns its value unchanged, with no validation or defaulting.
 */
package net.miderix.smart.activity.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;

import net.miderix.smart.platform.commons.searchparams.OrderSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 活动搜索参数
 *
 */
@ApiModel(value = "活动搜索参数")
public class ActivitySearchParams extends OrderSearchParams {

    /**
     * 活动ID
     */
    @ApiModelProperty(value = "活动ID")
    private Long activityId;

    /**
     * 活动名称关键词
     */
    @ApiModelProperty(value = "活动名称关键词")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "activityName")
    private String activityNameLike;

    /**
     * 启用标志
     */
    @ApiModelProperty(value = "启用标志")
    private Boolean enable;

    /**
     * 允许报名
     */
    @ApiModelProperty(value = "允许报名")
    private Boolean allowSignUp;

    /**
     * 允许签到
     */
    @ApiModelProperty(value = "允许签到")
    private Boolean allowSignIn;

    /**
     * A null ID is kept as null, and a null search field adds no condition.
     */
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    /**
     * The field's annotations tag it as a LIKE search and name the column activityName, so the
     * field name differs from the column it maps to; the keyword is stored as passed, with no
     * wildcards added here.
     */
    public void setActivityNameLike(String activityNameLike) {
        this.activityNameLike = activityNameLike;
    }

    /**
     * As a Boolean wrapper this flag has three states, true, false or null; null means no value
     * was set, and the same holds for the two allow flags below.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setAllowSignUp(Boolean allowSignUp) {
        this.allowSignUp = allowSignUp;
    }

    public void setAllowSignIn(Boolean allowSignIn) {
        this.allowSignIn = allowSignIn;
    }

    public Long getActivityId() {
        return activityId;
    }

    public String getActivityNameLike() {
        return activityNameLike;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Boolean getAllowSignUp() {
        return allowSignUp;
    }

    public Boolean getAllowSignIn() {
        return allowSignIn;
    }
}
