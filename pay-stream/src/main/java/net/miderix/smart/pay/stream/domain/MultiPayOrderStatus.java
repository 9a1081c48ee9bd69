package net.miderix.smart.pay.stream.domain;

import java.time.LocalDateTime;
import java.util.Collection;

import lombok.Data;
import net.miderix.smart.pay.core.enums.PayStatus;

/**
 * 多个支付单状态变更信息
 *
 */
@Data
public class MultiPayOrderStatus {

    /**
     * 支付单ID列表
     */
    private Collection<Long> payOrderIds;

    /**
     * 支付状态
     */
    private PayStatus payStatus;

    /**
     * 状态变更时间
     */
    private LocalDateTime changeTime;
}
