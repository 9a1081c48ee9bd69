/*
 * Adds to BaseMapper's CRUD for PayOrder two hand-written updates that set or clear one order's
 * exceptionFlag and exceptionReason, found by payOrderId.
 */
package net.miderix.smart.pay.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.pay.service.entity.PayOrder;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * PayOrder leaves exceptionReason out of inserts, so a reason can only be stored by an update such
 * as markException; both statements return void, so an id matching no row goes unnoticed.
 */
public interface PayOrderMapper extends BaseMapper<PayOrder> {

    /**
     * 标记支付订单异常状态.
     *
     * @param payOrderId
     *         支付订单ID
     * @param exceptionReason
     *         异常原因
     */
    @Update("UPDATE pay_order SET exceptionFlag = TRUE, exceptionReason = #{exceptionReason} WHERE payOrderId = #{payOrderId}")
    void markException(@Param("payOrderId") Long payOrderId, @Param("exceptionReason") String exceptionReason);

    /**
     * 移除支付订单异常状态标记.
     *
     * @param payOrderId
     *         支付订单ID
     */
    @Update("UPDATE pay_order SET exceptionFlag = FALSE, exceptionReason = NULL WHERE payOrderId = #{payOrderId}")
    void removeExceptionMark(@Param("payOrderId") Long payOrderId);
}
