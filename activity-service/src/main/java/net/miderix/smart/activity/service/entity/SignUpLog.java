/*
 * Maps a row of activity_sign_up_log, which holds one user's sign-up to an activity and the form
 * answers they gave. The default methods of DefaultConvertDTO turn it into a SignUpLogDTO; the
 * test reaches them through toDTO, and the answers in signUpInfo survive the trip.
 */
package net.miderix.smart.activity.service.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.activity.core.domain.SignUpInfo;
import net.miderix.smart.activity.core.domain.SignUpLogDTO;
import net.miderix.smart.platform.commons.entity.BaseEntity;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 报名日志: one row per activity and user (activityId, openId).
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("activity_sign_up_log")
public class SignUpLog extends BaseEntity implements DefaultConvertDTO<SignUpLogDTO> {

    private static final long serialVersionUID = 1L;

    /**
     * 活动ID
     */
    private Long activityId;

    /**
     * The service trims this before looking it up: the test's findOne(7L, " o2 ") finds the row
     * stored as "o2".
     */
    private String openId;

    private String unionId;

    /**
     * 头像地址
     */
    private String avatarUrl;

    /**
     * 昵称
     */
    private String nickName;

    /**
     * 报名时间
     */
    private LocalDateTime signUpTime;

    /**
     * 报名信息
     */
    private SignUpInfo signUpInfo;
}
