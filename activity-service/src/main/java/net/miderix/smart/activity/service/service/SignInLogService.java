package net.miderix.smart.activity.service.service;

import java.util.Collection;

import net.miderix.smart.activity.core.searchparams.SignInLogSearchParams;
import net.miderix.smart.activity.service.entity.SignInLog;
import net.miderix.web.result.ListObject;

/**
 * 签到日志管理.
 *
 */
public interface SignInLogService {

    /**
     * 查询单个对象
     *
     * @param activityId
     *         活动ID
     * @param openId
     *         用户唯一ID
     * @return 查询到到对象
     */
    SignInLog findOne(Long activityId, String openId);

    /**
     * 查询分页
     *
     * @param searchParams
     *         查询参数
     * @return 查询结果
     */
    ListObject<SignInLog> findPage(SignInLogSearchParams searchParams);

    /**
     * 不分页查询
     *
     * @param searchParams
     *         查询参数
     * @return 查询结果
     */
    Collection<SignInLog> findAll(SignInLogSearchParams searchParams);

    /**
     * 新增签到日志
     *
     * @param log
     *         签到日志
     */
    void add(SignInLog log);

    /**
     * 删除签到日志
     * @param activityId
     *         活动ID
     * @param openId
     *         用户唯一ID
     */
    void delete(Long activityId, String openId);
}
