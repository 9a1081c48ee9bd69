/*
 * Service contract for payment orders keyed by Long, built on BaseService and adding methods that
 * mark an order with an exception message or remove that mark by id.
 */
package net.miderix.smart.pay.service.service;

import net.miderix.smart.pay.core.searchparams.PayOrderSearchParams;
import net.miderix.smart.pay.service.entity.PayOrder;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 支付订单Service
 *
 */
public interface PayOrderService extends BaseService<PayOrder, Long, PayOrderSearchParams> {

    /**
     * 标记异常
     *
     * @param id
     *         id
     * @param exception
     *         异常消息
     */
    void markException(Long id, String exception);

    /**
     * 移除异常标记
     *
     * @param id
     *         id
     */
    void removeExceptionMark(Long id);

    /**
     * Returns the entity class literal, which erased generics cannot supply.
     */
    @Override
    default Class<PayOrder> getEntityClass() {
        return PayOrder.class;
    }
}
