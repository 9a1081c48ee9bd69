/*
 * Combines the find and save base services for payment callback records keyed by Long. It adds two
 * methods that take a record id: one sets an exception mark with a message, and the other removes
 * that mark.
 */
package net.miderix.smart.pay.service.service;

import net.miderix.smart.pay.core.searchparams.PayLogNotifySearchParams;
import net.miderix.smart.pay.service.entity.PayLogNotify;
import net.miderix.smart.platform.server.service.BaseFindService;
import net.miderix.smart.platform.server.service.BaseSaveService;

/**
 * 支付记录回调Service
 *
 */
public interface PayLogNotifyService
        extends BaseFindService<PayLogNotify, Long, PayLogNotifySearchParams>, BaseSaveService<PayLogNotify, PayLogNotifySearchParams> {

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
     * Returns the entity class literal, because erased generics cannot supply it at runtime.
     */
    @Override
    default Class<PayLogNotify> getEntityClass() {
        return PayLogNotify.class;
    }
}
