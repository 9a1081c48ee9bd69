package net.miderix.smart.pay.service.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.pay.core.domain.PayLogDTO;
import net.miderix.smart.pay.core.domain.PayLogExtends;
import net.miderix.smart.pay.core.enums.PayStatus;
import net.miderix.smart.platform.commons.entity.BaseEntity;
import net.miderix.spring.commons.dto.DefaultConvert;

/**
 * 支付日志
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("pay_log")
public class PayLog extends BaseEntity implements DefaultConvert<PayLogDTO> {

    /**
     * 支付日志ID
     */
    @TableId
    private Long payLogId;

    /**
     * 支付订单ID
     */
    @TableField(value = "payOrderId", updateStrategy = FieldStrategy.NEVER)
    private Long payOrderId;

    /**
     * 订单标题
     */
    @TableField(value = "orderTitle", updateStrategy = FieldStrategy.NEVER)
    private String orderTitle;

    /**
     * 业务组名称
     */
    @TableField(value = "businessGroup", updateStrategy = FieldStrategy.NEVER)
    private String businessGroup;

    /**
     * 业务ID
     */
    @TableField(value = "businessId", updateStrategy = FieldStrategy.NEVER)
    private String businessId;

    /**
     * 支付渠道
     */
    @TableField(value = "payChannel", updateStrategy = FieldStrategy.NEVER)
    private String payChannel;

    /**
     * 支付金额
     */
    @TableField(value = "amount", updateStrategy = FieldStrategy.NEVER)
    private BigDecimal amount;

    /**
     * 支付状态
     */
    @TableField("payStatus")
    private PayStatus payStatus;

    /**
     * 创建时间
     */
    @TableField(value = "createTime", updateStrategy = FieldStrategy.NEVER)
    private LocalDateTime createTime;

    /**
     * 超时时间
     */
    @TableField(value = "payTimeoutTime", updateStrategy = FieldStrategy.NEVER)
    private LocalDateTime payTimeoutTime;

    /**
     * 支付时间
     */
    private LocalDateTime payedTime;

    /**
     * 取消时间
     */
    @TableField(value = "payCancelTime", insertStrategy = FieldStrategy.NEVER)
    private LocalDateTime payCancelTime;

    /**
     * 订单扩展信息
     */
    @TableField(value = "extend", updateStrategy = FieldStrategy.NEVER)
    private PayLogExtends extend;

    /**
     * 异常标志
     */
    @TableField("exceptionFlag")
    private Boolean exceptionFlag;

    /**
     * 异常原因
     */
    @TableField(value = "exceptionReason", insertStrategy = FieldStrategy.NEVER)
    private String exceptionReason;

}
