/*
 * Search criteria for sign-in logs, holding an activity ID and the openId and unionId identifiers
 * in plain nullable fields with pass-through accessors.
 */
package net.miderix.smart.activity.core.searchparams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import net.miderix.spring.searchparams.AbstractSearchParams;

/**
 * 签到记录搜索参数
 *
 */
@ApiModel(value = "签到记录搜索参数")
public class SignInLogSearchParams extends AbstractSearchParams {

    /**
     * 活动ID
     */
    @ApiModelProperty(value = "活动ID")
    private Long activityId;

    /**
     * openId
     */
    @ApiModelProperty(value = "openId")
    private String openId;

    /**
     * unionId
     */
    @ApiModelProperty(value = "unionId")
    private String unionId;

    /**
     * Unlike ActivitySearchParams, this class extends AbstractSearchParams directly and none of
     * its fields carry search annotations; each setter stores its value as given, null included.
     */
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }
}
