package net.miderix.smart.pay.service.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.platform.commons.entity.BaseEntity;

/**
 * 通知原始日志: 支付渠道发来的通知原文
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("pay_notify_original_log")
public class NotifyOriginalLog extends BaseEntity {

    /**
     * 通知原始日志ID
     */
    @TableId("notifyOriginalLogId")
    private Long notifyOriginalLogId;

    /**
     * 支付渠道(数据类型)
     */
    @TableField("payChannel")
    private String payChannel;

    /**
     * 原始内容
     */
    @TableField("content")
    private String content;

    /**
     * 备注
     */
    @TableField("remark")
    private String remark;

    /**
     * 创建时间
     */
    @TableField("createTime")
    private LocalDateTime createTime;
}
