/*
 * Lombok @Data record of one user's sign-up to an activity, keyed by activityId and the user's
 * openId/unionId. Generated equals compares every field listed here.
 */
package net.miderix.smart.activity.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 报名记录DTO.
 *
 */
@ApiModel("报名记录")
@Data
public class SignUpLogDTO {

    @ApiModelProperty("活动ID")
    private Long activityId;

    @ApiModelProperty("openId")
    private String openId;

    @ApiModelProperty("unionId")
    private String unionId;

    @ApiModelProperty("头像地址")
    private String avatarUrl;

    @ApiModelProperty("昵称")
    private String nickName;

    @ApiModelProperty("报名时间")
    private LocalDateTime signUpTime;

    /**
     * This uses the same SignUpInfoItem list type as ActivityDTO.signUpInfoDefinition.
     */
    @ApiModelProperty("报名信息")
    private SignUpInfo signUpInfo;
}
