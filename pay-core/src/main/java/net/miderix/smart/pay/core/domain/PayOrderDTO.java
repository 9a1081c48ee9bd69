package net.miderix.smart.pay.core.domain;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import net.miderix.smart.pay.core.enums.PayStatus;

/**
 * 支付订单
 */
@Data
@Schema(name = "PayOrderDTO", description = "支付订单")
public class PayOrderDTO {

    /**
     * 支付订单ID
     */
    @Schema(description = "支付订单ID")
    private Long payOrderId;

    /**
     * 订单标题
     */
    @Schema(description = "订单标题")
    private String orderTitle;

    /**
     * 业务分组
     */
    @Schema(description = "业务分组")
    private String businessGroup;

    /**
     * 业务ID
     */
    @Schema(description = "业务ID")
    private String businessId;

    /**
     * 金额
     */
    @Schema(description = "金额")
    private BigDecimal amount;

    /**
     * 支付状态
     */
    @Schema(description = "支付状态")
    private PayStatus payStatus;

    /**
     * 创建时间
     */
    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    /**
     * 支付超时时间
     */
    @Schema(description = "支付超时时间")
    private LocalDateTime payTimeoutTime;

    /**
     * 支付完成时间
     */
    @Schema(description = "支付完成时间")
    private LocalDateTime payedTime;

    /**
     * 支付取消时间
     */
    @Schema(description = "支付取消时间")
    private LocalDateTime payCancelTime;

    /**
     * 异常标志
     */
    @Schema(description = "异常标志")
    private Boolean exceptionFlag;

    /**
     * 异常原因
     */
    @Schema(description = "异常原因")
    private String exceptionReason;

    /**
     * 支付成功渠道
     */
    @Schema(description = "支付成功渠道")
    private String payedSucceedChannel;
}
