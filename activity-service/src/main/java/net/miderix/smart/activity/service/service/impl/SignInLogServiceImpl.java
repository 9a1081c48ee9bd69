/*
 * Looks up, pages, adds and deletes sign-in records for one activity and user. Lookup and deletion
 * build a probe entity whose non-null fields become equality conditions, and need a positive
 * activity ID and a non-blank user ID, else they return null or do nothing.
 */
package net.miderix.smart.activity.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.page.PageMethod;

import java.time.LocalDateTime;
import java.util.Collection;

import net.miderix.commons.number.NumberHelper;
import net.miderix.smart.activity.core.searchparams.SignInLogSearchParams;
import net.miderix.smart.activity.service.entity.SignInLog;
import net.miderix.smart.activity.service.mapper.SignInLogMapper;
import net.miderix.smart.activity.service.service.SignInLogService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.web.result.ListObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * SignInLog实现类
 *
 */
@Service
public class SignInLogServiceImpl extends BaseServiceImpl<SignInLog, Long, SignInLogMapper, SignInLogSearchParams>
        implements SignInLogService {

    @Override
    public SignInLog findOne(Long activityId, String openId) {
        // Trimming first means " abc " matches abc and an all-space ID counts as missing.
        openId = StringUtils.trimToNull(openId);

        if (!NumberHelper.greaterZero(activityId) || openId == null) {
            return null;
        }

        SignInLog selectParams = new SignInLog();
        selectParams.setActivityId(activityId);
        selectParams.setOpenId(openId);

        // selectOne expects at most one record for the activity and user pair.
        return getBaseMapper().selectOne(new QueryWrapper<>(selectParams));
    }

    @Override
    public ListObject<SignInLog> findPage(SignInLogSearchParams searchParams) {
        QueryWrapper<SignInLog> queryWrapper = getQueryWrapper(searchParams);

        // Page numbers below 1 are raised to 1; the page size is used as given.
        int pageId = Math.max(searchParams.getPageId(), 1);
        int pageSize = searchParams.getPageSize();

        // PageHelper applies to the next query on this thread, so selectList must follow directly;
        // the returned page then holds the total.
        Page<SignInLog> result = PageMethod.startPage(pageId, pageSize);
        Collection<SignInLog> list = getBaseMapper().selectList(queryWrapper);

        long total = result.getTotal();

        ListObject<SignInLog> listObject = new ListObject<>(searchParams.getPageSize(), total, list);
        listObject.setCurrentPageId(pageId);
        // Total divided by size, rounded up: 45 records at 10 per page give 4.5, so 5.
        listObject.setMaxPageId((long) Math.ceil((double) total / pageSize));

        return listObject;
    }

    @Override
    public Collection<SignInLog> findAll(SignInLogSearchParams searchParams) {
        return getBaseMapper().selectList(getQueryWrapper(searchParams));
    }

    @Override
    public void add(SignInLog log) {
        // The server always sets the sign-in time, overwriting any caller value.
        log.setSignInTime(LocalDateTime.now());
        getBaseMapper().insert(log);
    }

    @Override
    public void delete(Long activityId, String openId) {
        // Every record matching both IDs is removed; invalid input is ignored without an error.
        openId = StringUtils.trimToNull(openId);

        if (!NumberHelper.greaterZero(activityId) || openId == null) {
            return;
        }

        SignInLog deleteParams = new SignInLog();
        deleteParams.setActivityId(activityId);
        deleteParams.setOpenId(openId);

        getBaseMapper().delete(new QueryWrapper<>(deleteParams));
    }

    @Override
    public Class<SignInLog> getEntityClass() {
        return SignInLog.class;
    }
}
