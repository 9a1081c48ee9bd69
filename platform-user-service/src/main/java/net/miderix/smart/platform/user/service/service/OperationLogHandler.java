package net.miderix.smart.platform.user.service.service;

import net.miderix.smart.platform.user.api.OperationLogApi;

/**
 * 操作记录处理接口: 即 {@link OperationLogApi} 的实现
 *
 */
public interface OperationLogHandler extends OperationLogApi {

    /**
     * 新增操作记录
     *
     * @param message
     *            消息对应key
     * @param targetId
     *            目标id
     * @param params
     *            参数
     */
    @Override
    void add(String message, Long targetId, Object... params);
}
