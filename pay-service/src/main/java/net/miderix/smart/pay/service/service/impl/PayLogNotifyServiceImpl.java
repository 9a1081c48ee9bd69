/*
 * Stores pay-log callback records and flags them. Insert always assigns a fresh sequence id and
 * fills in a missing create time and exception flag. markException needs a non-blank reason before
 * the mapper sets the flag, and removeExceptionMark clears it with no check.
 */
package net.miderix.smart.pay.service.service.impl;

import java.time.LocalDateTime;

import net.miderix.smart.pay.core.exception.ExceptionReasonInvalidException;
import net.miderix.smart.pay.core.searchparams.PayLogNotifySearchParams;
import net.miderix.smart.pay.service.entity.PayLogNotify;
import net.miderix.smart.pay.service.mapper.PayLogNotifyMapper;
import net.miderix.smart.pay.service.service.PayLogNotifyService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 支付记录回调服务实现
 *
 */
@Service
public class PayLogNotifyServiceImpl
        extends BaseServiceImpl<PayLogNotify, Long, PayLogNotifyMapper, PayLogNotifySearchParams>
        implements PayLogNotifyService {

    @Override
    protected void insertBefore(PayLogNotify entity) {
        // Any id set by the caller is overwritten.
        entity.setPayLogNotifyId(sequence.nextId());
        if (entity.getCreateTime() == null) {
            entity.setCreateTime(LocalDateTime.now());
        }
        // A null flag becomes false; an explicit value is kept.
        if (entity.getExceptionFlag() == null) {
            entity.setExceptionFlag(false);
        }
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
}
