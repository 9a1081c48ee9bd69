package net.miderix.smart.pay.service.service;

import net.miderix.smart.pay.core.domain.PayLogExtends;
import net.miderix.smart.pay.core.searchparams.PayLogSearchParams;
import net.miderix.smart.pay.service.entity.PayLog;
import net.miderix.smart.platform.server.service.BaseFindService;

/**
 * 支付记录service
 *
 */
public interface PayLogService extends BaseFindService<PayLog, Long, PayLogSearchParams> {

    /**
     * 新支付完成通知
     *
     * @param payLog
     *         支付记录
     */
    void payed(PayLog payLog);

    /**
     * 根据信息<br>
     * 如果没有支付记录，根据订单信息创建一条记录<br>
     * 如果有支付记录，根据原支付记录创建一条记录
     *
     * @param orderId
     *         订单编号
     * @param returnUrl
     *         回调地址
     * @param extendsInfo
     *         扩展信息
     * @return 支付记录
     */
    PayLog create(Long orderId, String returnUrl, PayLogExtends extendsInfo);

    /**
     * 根据信息<br>
     * 如果没有支付记录，根据订单信息创建一条记录<br>
     * 如果有支付记录，根据原支付记录创建一条记录
     *
     * @param outOrderNo
     *         业务方订单编号
     * @param userId
     *         用户ID
     * @param returnUrl
     *         回调地址
     * @param extendsInfo
     *         扩展信息
     * @return 支付记录
     */
    PayLog create(String outOrderNo, String userId, String returnUrl, PayLogExtends extendsInfo);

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
     * This returns the entity class named by the type argument of BaseFindService. Type arguments
     * are erased at runtime, so this literal is the only runtime record of it. Implementing
     * classes inherit it unless they override it.
     */
    @Override
    default Class<PayLog> getEntityClass() {
        // Changing the entity type means changing this literal too, because the Class<PayLog>
        // return type keeps them matched.
        return PayLog.class;
    }
}
