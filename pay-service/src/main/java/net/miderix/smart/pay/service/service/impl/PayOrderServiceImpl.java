/*
 * Prepares pay orders before they are stored, and sets or clears an order's exception mark through
 * the mapper. Insert goes through the base service, which calls insertBefore, so every new order
 * gets its id, its wait-for-pay status and its timeout here, whatever a caller copied into it.
 */
package net.miderix.smart.pay.service.service.impl;

import java.time.LocalDateTime;

import net.miderix.smart.pay.core.enums.PayStatus;
import net.miderix.smart.pay.core.exception.ExceptionReasonInvalidException;
import net.miderix.smart.pay.core.searchparams.PayOrderSearchParams;
import net.miderix.smart.pay.service.entity.PayOrder;
import net.miderix.smart.pay.service.mapper.PayOrderMapper;
import net.miderix.smart.pay.service.properties.PayProperties;
import net.miderix.smart.pay.service.service.PayOrderService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支付订单服务实现
 *
 */
@Service
public class PayOrderServiceImpl extends BaseServiceImpl<PayOrder, Long, PayOrderMapper, PayOrderSearchParams>
        implements PayOrderService {

    private PayProperties payProperties;

    /**
     * A new order waits for payment until its timeout.
     */
    @Override
    protected void insertBefore(PayOrder entity) {
        // One instant serves both createTime and the timeout base, so with a 30-minute setting an
        // order created at 10:00 times out at exactly 10:30.
        LocalDateTime now = LocalDateTime.now();
        entity.setPayOrderId(sequence.nextId());
        entity.setPayStatus(PayStatus.WAIT_PAY);
        entity.setCreateTime(now);
        entity.setPayTimeoutTime(now.plusMinutes(payProperties.getTimeoutMinute()));
        // Paid fields and the exception flag are reset, so values copied from a request cannot
        // make a new order look paid or flagged.
        entity.setPayedTime(null);
        entity.setPayedSucceedChannel(null);
        entity.setExceptionFlag(false);
    }

    @Override
    public void markException(Long id, String exception) {
        // A null, empty or whitespace-only reason is refused before the mapper is called.
        if (StringUtils.isBlank(exception)) {
            throw new ExceptionReasonInvalidException();
        }
        getBaseMapper().markException(id, exception);
    }

    @Override
    public void removeExceptionMark(Long id) {
        getBaseMapper().removeExceptionMark(id);
    }

    @Autowired
    public void setPayProperties(PayProperties payProperties) {
        this.payProperties = payProperties;
    }
}
