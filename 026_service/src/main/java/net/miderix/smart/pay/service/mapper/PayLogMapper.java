package net.miderix.smart.pay.service.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import net.miderix.smart.pay.service.entity.PayLog;

import org.apache.ibatis.annotations.Param;

public interface PayLogMapper extends BaseMapper<PayLog> {

    /**
     * 标记支付日志异常状态.
     *
     * @param payLogId
     *         支付日志ID
     * @param exceptionReason
     *         异常原因
     */
    void markException(@Param("payLogId") Long payLogId, @Param("exceptionReason") String exceptionReason);

    /**
     * 移除支付日志异常状态标记.
     *
     * @param payLogId
     *         支付日志ID
     */
    void removeExceptionMark(@Param("payLogId") Long payLogId);
}
