/*
 * Maps a row of activity_sign_in_log through MyBatis-Plus. Each row records one user's sign-in to
 * an activity, with copies of the user's avatar and nickname and the time of the sign-in.
 */
package net.miderix.smart.activity.service.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.platform.commons.entity.BaseEntity;

/**
 * 签到日志: one row per activity and user (activityId, openId).
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("activity_sign_in_log")
public class SignInLog extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 活动ID
     */
    private Long activityId;

    /**
     * Together with activityId, this is what the service looks rows up by and deletes them by. The
     * test finds (7, "o1") but not (0, "o1").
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
     * 签到时间
     */
    private LocalDateTime signInTime;
}
