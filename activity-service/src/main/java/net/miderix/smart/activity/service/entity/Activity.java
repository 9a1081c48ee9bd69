package net.miderix.smart.activity.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.activity.core.domain.ActivityDTO;
import net.miderix.smart.activity.core.domain.SignUpInfo;
import net.miderix.smart.platform.commons.entity.BaseOrderEntity;
import net.miderix.spring.commons.dto.DefaultConvertDTO;

/**
 * 活动
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "activity_activity")
@TableName("activity_activity")
public class Activity extends BaseOrderEntity<Activity> implements DefaultConvertDTO<ActivityDTO> {

    /**
     * id
     */
    @Id
    @TableId
    private Long activityId;

    /**
     * 标题
     */
    private String activityName;

    /**
     * 封面
     */
    private String cover;

    /**
     * 内容
     */
    private String content;

    /**
     * 参与人数限制
     */
    @Column(name = "userLimit", nullable = false)
    private Integer userLimit;

    /**
     * 当前参与人数
     */
    @Column(name = "currentUserSize", nullable = false)
    private Integer currentUserSize;

    /**
     * 启用
     */
    @Column(name = "enable", nullable = false)
    private Boolean enable;

    /**
     * 允许报名
     */
    @Column(name = "allowSignUp", nullable = false)
    private Boolean allowSignUp;

    /**
     * 允许签到
     */
    @Column(name = "allowSignIn", nullable = false)
    private Boolean allowSignIn;

    /**
     * 报名后签到
     */
    @Column(name = "signInNeedAfterSignUp", nullable = false)
    private Boolean signInNeedAfterSignUp;

    /**
     * 活动开始时间
     */
    private LocalDateTime activityStartTime;

    /**
     * 活动结束时间
     */
    private LocalDateTime activityEndTime;

    /**
     * 报名时间-开始
     */
    private LocalDateTime signUpStartTime;

    /**
     * 报名时间-结束
     */
    private LocalDateTime signUpEndTime;

    /**
     * 签到时间-开始
     */
    private LocalDateTime signInStartTime;

    /**
     * 签到时间-结束
     */
    private LocalDateTime signInEndTime;

    /**
     * 创建时间
     */
    @Column(name = "createTime", nullable = false, updatable = false)
    private LocalDateTime createTime;

    /**
     * 报名信息定义
     */
    @Column(name = "signUpInfoDefinition", nullable = false)
    private SignUpInfo signUpInfoDefinition;
}
