/*
 * Lombok generates the accessors, equals, hashCode and toString for this activity record, with
 * Swagger annotations describing each field for API docs. Equality and hash code also include the
 * fields inherited from BaseOrderEntity, because callSuper is true. Fields cover capacity, enable
 * and permission flags, three start/end windows, and the sign-up form definition.
 */
package net.miderix.smart.activity.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;

/**
 * 活动.
 *
 */
@ApiModel("活动")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ActivityDTO extends BaseOrderEntity<ActivityDTO> {

    @ApiModelProperty("活动ID")
    private Long activityId;

    @ApiModelProperty("活动名称")
    private String activityName;

    @ApiModelProperty("封面")
    private String cover;

    @ApiModelProperty("内容")
    private String content;

    /**
     * Nothing in this class checks currentUserSize against userLimit; both are nullable Integer
     * wrappers.
     */
    @ApiModelProperty("最大用户限制")
    private Integer userLimit;

    @ApiModelProperty("当前用户数量")
    private Integer currentUserSize;

    @ApiModelProperty("启用标志")
    private Boolean enable;

    @ApiModelProperty("允许报名")
    private Boolean allowSignUp;

    @ApiModelProperty("允许签到")
    private Boolean allowSignIn;

    /**
     * Boxed Boolean flags default to null, not false, so callers must handle the unset case.
     */
    @ApiModelProperty("签到是否需要先报名")
    private Boolean signInNeedAfterSignUp;

    @ApiModelProperty("活动开始时间")
    private LocalDateTime activityStartTime;

    @ApiModelProperty("活动结束时间")
    private LocalDateTime activityEndTime;

    @ApiModelProperty("报名开始时间")
    private LocalDateTime signUpStartTime;

    @ApiModelProperty("报名结束时间")
    private LocalDateTime signUpEndTime;

    @ApiModelProperty("签到开始时间")
    private LocalDateTime signInStartTime;

    @ApiModelProperty("签到结束时间")
    private LocalDateTime signInEndTime;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    /**
     * A SignUpInfo is an ArrayList of SignUpInfoItem, the same type SignUpLogDTO uses for a single
     * registration's entries.
     */
    @ApiModelProperty("报名信息定义")
    private SignUpInfo signUpInfoDefinition;
}
