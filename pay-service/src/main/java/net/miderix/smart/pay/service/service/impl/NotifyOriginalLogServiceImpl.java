/*
 * Records raw payment-channel notifications. add builds a row with a new sequence id, the channel
 * type, the content as text, the remark and the current time, and inserts it straight through the
 * mapper.
 */
package net.miderix.smart.pay.service.service.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDateTime;

import net.miderix.smart.pay.core.searchparams.NotifyOriginalLogSearchParams;
import net.miderix.smart.pay.service.entity.NotifyOriginalLog;
import net.miderix.smart.pay.service.mapper.NotifyOriginalLogMapper;
import net.miderix.smart.pay.service.service.NotifyOriginalLogService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 通知源日志服务实现
 *
 */
@Service
public class NotifyOriginalLogServiceImpl
        extends BaseServiceImpl<NotifyOriginalLog, Long, NotifyOriginalLogMapper, NotifyOriginalLogSearchParams>
        implements NotifyOriginalLogService {

    /**
     * Set by setter injection; turns content that is not text into JSON.
     */
    private ObjectMapper objectMapper;

    /**
     * Text is kept as it came; anything else as JSON.
     */
    @Override
    public void add(String type, Object content, String remark) {
        NotifyOriginalLog notifyOriginalLog = new NotifyOriginalLog();
        // The id comes from the inherited sequence, never from the caller.
        notifyOriginalLog.setNotifyOriginalLogId(sequence.nextId());
        notifyOriginalLog.setPayChannel(type);
        try {
            // E.g. null stays null, the String "a=1" is kept as is, and a map {a=1} becomes
            // {"a":1}.
            notifyOriginalLog.setContent(content == null || content instanceof String ? (String) content
                    : objectMapper.writeValueAsString(content));
        } catch (JsonProcessingException e) {
            // The checked Jackson error is rethrown unchecked, so content that cannot be
            // serialized stops the insert.
            throw new IllegalArgumentException(e);
        }
        notifyOriginalLog.setRemark(remark);
        notifyOriginalLog.setCreateTime(LocalDateTime.now());
        getBaseMapper().insert(notifyOriginalLog);
    }

    @Autowired
    public void setObjectMapper(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }
}
