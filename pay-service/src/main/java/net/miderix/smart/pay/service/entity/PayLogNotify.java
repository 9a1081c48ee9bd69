/*
 * Holds one row of the pay_log_notify table: the table name and key come from MyBatis-Plus
 * annotations, while the JPA Column annotations give each column's name, whether it may be null
 * and whether it may be inserted or updated. buildByPayLog starts a record from an existing
 * PayLog, and the record can be converted to PayLogNotifyDTO through DefaultConvert.
 */
package net.miderix.smart.pay.service.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;

import lombok.Data;
import net.miderix.smart.pay.core.domain.PayLogNotifyDTO;
import net.miderix.spring.commons.dto.DefaultConvert;

/**
 * 支付日志通知
 *
 */
@Data
@TableName("pay_log_notify")
public class PayLogNotify implements DefaultConvert<PayLogNotifyDTO> {

    /**
     * ID
     */
    @TableId
    private Long payLogNotifyId;

    /**
     * 支付日志ID
     */
    @Column(name = "payLogId", nullable = false, updatable = false)
    private Long payLogId;

    /**
     * 支付订单ID
     */
    @Column(name = "payOrderId", nullable = false, updatable = false)
    private Long payOrderId;

    /**
     * 业务组名称
     */
    @Column(name = "businessGroup", nullable = false, updatable = false)
    private String businessGroup;

    /**
     * 业务ID
     */
    @Column(name = "businessId", nullable = false, updatable = false)
    private String businessId;

    /**
     * 支付渠道
     */
    @Column(name = "payChannel", nullable = false, updatable = false)
    private String payChannel;

    /**
     * 支付金额
     */
    @Column(name = "amount", nullable = false, updatable = false)
    private BigDecimal amount;

    /**
     * 外部订单号
     */
    @Column(name = "outOrderSn", nullable = false, updatable = false)
    private String outOrderSn;

    /**
     * 创建时间
     */
    @Column(name = "createTime", nullable = false, updatable = false)
    private LocalDateTime createTime;

    /**
     * 异常标志
     */
    @Column(name = "exceptionFlag", nullable = false)
    private Boolean exceptionFlag;

    /**
     * 异常原因
     */
    @Column(name = "exceptionReason", insertable = false)
    private String exceptionReason;

    /**
     * 通过支付日志构造
     *
     * @param payLog
     *         支付日志
     * @return 支付日志通知
     */
    public static PayLogNotify buildByPayLog(PayLog payLog) {
        // Only the six fields PayLog also carries are copied; payLogNotifyId, outOrderSn,
        // createTime, exceptionFlag and exceptionReason stay null here.
        PayLogNotify payLogNotify = new PayLogNotify();
        payLogNotify.setPayLogId(payLog.getPayLogId());
        payLogNotify.setPayOrderId(payLog.getPayOrderId());
        payLogNotify.setBusinessGroup(payLog.getBusinessGroup());
        payLogNotify.setBusinessId(payLog.getBusinessId());
        payLogNotify.setPayChannel(payLog.getPayChannel());
        payLogNotify.setAmount(payLog.getAmount());
        // The caller must still set outOrderSn, createTime and exceptionFlag, which their
        // annotations declare non-nullable, before the record is stored.
        return payLogNotify;
    }

}
