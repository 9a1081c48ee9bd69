package net.miderix.smart.activity.service.service;

import java.util.Collection;

import net.miderix.smart.activity.core.searchparams.SignUpLogSearchParams;
import net.miderix.smart.activity.service.entity.SignUpLog;
import net.miderix.web.result.ListObject;

/**
 * 报名日志管理.
 *
 */
public interface SignUpLogService {

    /**
     * 查询单个对象
     *
     * @param activityId
     *         活动ID
     * @param openId
     *         用户唯一ID
     * @return 查询到到对象
     */
    SignUpLog findOne(Long activityId, String openId);

    /**
     * 查询分页
     *
     * @param searchParams
     *         查询参数
     * @return 查询结果
     */
    ListObject<SignUpLog> findPage(SignUpLogSearchParams searchParams);

    /**
     * 不分页查询
     *
     * @param searchParams
     *         查询参数
     * @return 查询结果
     */
    Collection<SignUpLog> findAll(SignUpLogSearchParams searchParams);

    /**
     * 添加报名日志
     *
     * @param log
     *         报名日志
     */
    void add(SignUpLog log);

    /**
     * 删除报名日志
     *
     * @param activityId
     *         活动ID
     * @param openId
     *         用户唯一ID
     */
    void delete(Long activityId, String openId);
}
