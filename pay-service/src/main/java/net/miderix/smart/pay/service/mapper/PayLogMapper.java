/*
 * Adds to BaseMapper's CRUD for PayLog two hand-written updates that set or clear one log row's
 * exception marker, found by payLogId.
 */
package net.miderix.smart.pay.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.pay.service.entity.PayLog;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface PayLogMapper extends BaseMapper<PayLog> {

    /**
     * 标记支付日志异常状态.
     *
     * @param payLogId
     *         支付日志ID
     * @param exceptionReason
     *         异常原因
     */
    @Update("UPDATE pay_log SET exceptionFlag = TRUE, exceptionReason = #{exceptionReason} WHERE payLogId = #{payLogId}")
    void markException(@Param("payLogId") Long payLogId, @Param("exceptionReason") String exceptionReason);

    /**
     * 移除支付日志异常状态标记.
     *
     * @param payLogId
     *         支付日志ID
     */
    @Update("UPDATE pay_log SET exceptionFlag = FALSE, exceptionReason = NULL WHERE payLogId = #{payLogId}")
    void removeExceptionMark(@Param("payLogId") Long payLogId);
}
