/*
 * Creates and completes pay logs, the attempts made to pay a pay order. create checks that the
 * order still waits for payment and has not timed out. It then copies a new log from the order's
 * first returned log, or from the order itself, resets its status, times and exception fields, and
 * inserts it; the business-number variant finds the order first and delegates. payed marks a log
 * and its order paid together in one transaction.
 */
package net.miderix.smart.pay.service.service.impl;

import java.time.LocalDateTime;
import java.util.List;

import net.miderix.smart.pay.core.domain.PayLogExtends;
import net.miderix.smart.pay.core.enums.PayStatus;
import net.miderix.smart.pay.core.exception.ExceptionReasonInvalidException;
import net.miderix.smart.pay.core.exception.PayOrderInvalidException;
import net.miderix.smart.pay.core.searchparams.PayLogSearchParams;
import net.miderix.smart.pay.core.searchparams.PayOrderSearchParams;
import net.miderix.smart.pay.service.entity.PayLog;
import net.miderix.smart.pay.service.entity.PayOrder;
import net.miderix.smart.pay.service.mapper.PayLogMapper;
import net.miderix.smart.pay.service.service.PayLogService;
import net.miderix.smart.pay.service.service.PayOrderService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 支付记录服务实现
 *
 */
@Service
public class PayLogServiceImpl extends BaseServiceImpl<PayLog, Long, PayLogMapper, PayLogSearchParams>
        implements PayLogService {

    /**
     * Set by setter injection; used to read orders and to mark them paid.
     */
    private PayOrderService payOrderService;

    /**
     * The log and its order become paid; the order names the log's channel as the one it was
     * paid through.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void payed(PayLog payLog) {
        // One timestamp for both rows keeps the log's and the order's paid times equal.
        LocalDateTime now = LocalDateTime.now();
        payLog.setPayStatus(PayStatus.PAYED);
        payLog.setPayedTime(now);
        // The log must carry its id and its order id; the order update below uses that order id.
        getBaseMapper().updateById(payLog);

        // A new entity with only the id and the paid fields set, so the order update carries just
        // those.
        PayOrder payOrder = new PayOrder();
        payOrder.setPayOrderId(payLog.getPayOrderId());
        payOrder.setPayStatus(PayStatus.PAYED);
        payOrder.setPayedTime(now);
        payOrder.setPayedSucceedChannel(payLog.getPayChannel());
        // If this update throws, rollbackFor Exception undoes the log update above, checked
        // exceptions included.
        payOrderService.updateById(payOrder);
    }

    /**
     * The order must wait for payment and not be timed out. The new log copies the last log of the
     * order, or the order when it has none; its channel comes from the extends.
     */
    @Override
    public PayLog create(Long orderId, String returnUrl, PayLogExtends extendsInfo) {
        PayOrder payOrder = payOrderService.selectById(orderId);
        // A current time equal to the timeout already counts as timed out, since isBefore is
        // strict.
        if (payOrder == null || payOrder.getPayStatus() != PayStatus.WAIT_PAY
                || !LocalDateTime.now().isBefore(payOrder.getPayTimeoutTime())) {
            throw new PayOrderInvalidException();
        }
        PayLogSearchParams searchParams = new PayLogSearchParams();
        searchParams.setPayOrderId(orderId);
        List<PayLog> payLogs = selectAll(searchParams);

        PayLog payLog = new PayLog();
        // Properties are copied by matching name and type; the fields set below then override what
        // came across.
        BeanUtils.copyProperties(payLogs.isEmpty() ? payOrder : payLogs.get(0), payLog);
        // A given extends object is changed in place, both by the put here and by the
        // business-number variant.
        PayLogExtends extend = extendsInfo == null ? new PayLogExtends() : extendsInfo;
        // A null return url keeps any RETURN_URL already in the extends.
        if (returnUrl != null) {
            extend.put(PayLogExtends.RETURN_URL, returnUrl);
        }
        payLog.setPayLogId(sequence.nextId());
        // E.g. extends holding PAY_CHANNEL c2 over a copied channel c1 gives c2; without that
        // entry c1 stays.
        payLog.setPayChannel(extend.getOrDefault(PayLogExtends.PAY_CHANNEL, payLog.getPayChannel()));
        payLog.setPayStatus(PayStatus.WAIT_PAY);
        payLog.setCreateTime(LocalDateTime.now());
        // Cleared so the copy does not carry an earlier attempt's paid or cancel time or exception
        // data.
        payLog.setPayedTime(null);
        payLog.setPayCancelTime(null);
        payLog.setExtend(extend);
        payLog.setExceptionFlag(false);
        payLog.setExceptionReason(null);
        getBaseMapper().insert(payLog);
        return payLog;
    }

    /**
     * Pays the latest order whose business ID is the business side's order number.
     */
    @Override
    public PayLog create(String outOrderNo, String userId, String returnUrl, PayLogExtends extendsInfo) {
        // A blank business order number is rejected the same way as an unusable order.
        if (StringUtils.isBlank(outOrderNo)) {
            throw new PayOrderInvalidException();
        }
        PayOrderSearchParams searchParams = new PayOrderSearchParams();
        searchParams.setBusinessId(outOrderNo);
        List<PayOrder> payOrders = payOrderService.selectAll(searchParams);
        if (payOrders.isEmpty()) {
            throw new PayOrderInvalidException();
        }
        PayLogExtends extend = extendsInfo == null ? new PayLogExtends() : extendsInfo;
        if (userId != null) {
            extend.put(PayLogExtends.USER_ID, userId);
        }
        // The first order selectAll returns is used, and all of create's status and timeout checks
        // then apply to it.
        return create(payOrders.get(0).getPayOrderId(), returnUrl, extend);
    }

    @Override
    public void markException(Long id, String exception) {
        // E.g. "" or " " throws before any write.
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
    public void setPayOrderService(PayOrderService payOrderService) {
        this.payOrderService = payOrderService;
    }
}
