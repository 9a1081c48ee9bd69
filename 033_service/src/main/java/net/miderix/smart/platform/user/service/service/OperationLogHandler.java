package net.miderix.smart.platform.user.service.service;

/**
 * 操作记录处理接口
 *
 */
public interface OperationLogHandler {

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
    void add(String message, Long targetId, Object... params);
}
