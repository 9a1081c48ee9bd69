/*
 * Extends the find-style base service for notification source log entries keyed by Long, adding
 * one write method, add, that takes a data type, any content object and a remark.
 */
package net.miderix.smart.pay.service.service;

import net.miderix.smart.pay.core.searchparams.NotifyOriginalLogSearchParams;
import net.miderix.smart.pay.service.entity.NotifyOriginalLog;
import net.miderix.smart.platform.server.service.BaseFindService;

/**
 * 通知源日志Service
 *
 */
public interface NotifyOriginalLogService
        extends BaseFindService<NotifyOriginalLog, Long, NotifyOriginalLogSearchParams> {

    /**
     * 添加新的原始信息
     *
     * @param type
     *         数据类型
     * @param content
     *         原始内容
     * @param remark
     *         备注
     */
    void add(String type, Object content, String remark);

    /**
     * Default returns the entity class literal, which generic type parameters cannot supply at
     * runtime.
     */
    @Override
    default Class<NotifyOriginalLog> getEntityClass() {
        return NotifyOriginalLog.class;
    }
}
