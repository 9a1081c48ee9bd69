/*
 * Adds to BaseMapper's CRUD for PayLogNotify two hand-written updates that set or clear one
 * notification row's exception flag and reason, found by payLogNotifyId.
 */
package net.miderix.smart.pay.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.pay.service.entity.PayLogNotify;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface PayLogNotifyMapper extends BaseMapper<PayLogNotify> {

    /**
     * 标记支付日志通知异常状态.
     *
     * @param payLogNotifyId
     *         支付日志通知ID
     * @param exceptionReason
     *         异常原因
     */
    @Update("UPDATE pay_log_notify SET exceptionFlag = TRUE, exceptionReason = #{exceptionReason} WHERE payLogNotifyId = #{payLogNotifyId}")
    void markException(@Param("payLogNotifyId") Long payLogNotifyId, @Param("exceptionReason") String exceptionReason);

    /**
     * 移除支付日志通知异常状态标记.
     *
     * @param payLogNotifyId
     *         支付日志通知ID
     */
    @Update("UPDATE pay_log_notify SET exceptionFlag = FALSE, exceptionReason = NULL WHERE payLogNotifyId = #{payLogNotifyId}")
    void removeExceptionMark(@Param("payLogNotifyId") Long payLogNotifyId);
}
