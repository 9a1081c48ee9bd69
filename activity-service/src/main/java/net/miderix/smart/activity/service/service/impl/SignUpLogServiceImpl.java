/*
 * Looks up, pages, adds and deletes sign-up records for one activity and user. Lookup and deletion
 * turn the non-null fields of a probe entity into equality conditions, and require a positive
 * activity ID and a non-blank user ID, otherwise returning null or doing nothing.
 */
package net.miderix.smart.activity.service.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.page.PageMethod;

import java.time.LocalDateTime;
import java.util.Collection;

import net.miderix.commons.number.NumberHelper;
import net.miderix.smart.activity.core.searchparams.SignUpLogSearchParams;
import net.miderix.smart.activity.service.entity.SignUpLog;
import net.miderix.smart.activity.service.mapper.SignUpLogMapper;
import net.miderix.smart.activity.service.service.SignUpLogService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;
import net.miderix.web.result.ListObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * SignUpLog实现类
 *
 */
@Service
public class SignUpLogServiceImpl extends BaseServiceImpl<SignUpLog, Long, SignUpLogMapper, SignUpLogSearchParams>
        implements SignUpLogService {

    @Override
    public SignUpLog findOne(Long activityId, String openId) {
        // Trimming first means " abc " matches abc and an all-space ID is treated as missing.
        openId = StringUtils.trimToNull(openId);

        if (!NumberHelper.greaterZero(activityId) || openId == null) {
            return null;
        }

        SignUpLog selectParams = new SignUpLog();
        selectParams.setActivityId(activityId);
        selectParams.setOpenId(openId);

        // selectOne expects at most one sign-up record per activity and user.
        return getBaseMapper().selectOne(new QueryWrapper<>(selectParams));
    }

    @Override
    public ListObject<SignUpLog> findPage(SignUpLogSearchParams searchParams) {
        QueryWrapper<SignUpLog> queryWrapper = getQueryWrapper(searchParams);

        // A page number of 0 or less becomes 1; the page size is not adjusted.
        int pageId = Math.max(searchParams.getPageId(), 1);
        int pageSize = searchParams.getPageSize();

        // startPage binds to the next query on this thread, so nothing may run between it and
        // selectList; afterwards the page carries the total count.
        Page<SignUpLog> result = PageMethod.startPage(pageId, pageSize);
        Collection<SignUpLog> list = getBaseMapper().selectList(queryWrapper);

        long total = result.getTotal();

        ListObject<SignUpLog> listObject = new ListObject<>(searchParams.getPageSize(), total, list);
        listObject.setCurrentPageId(pageId);
        // Rounded up: 21 records at 10 per page give 2.1, so 3 pages.
        listObject.setMaxPageId((long) Math.ceil((double) total / pageSize));

        return listObject;
    }

    @Override
    public Collection<SignUpLog> findAll(SignUpLogSearchParams searchParams) {
        return getBaseMapper().selectList(getQueryWrapper(searchParams));
    }

    @Override
    public void add(SignUpLog log) {
        // The sign-up time always comes from the server clock, replacing any value the caller set.
        log.setSignUpTime(LocalDateTime.now());
        getBaseMapper().insert(log);
    }

    @Override
    public void delete(Long activityId, String openId) {
        // Removes every record for both IDs; bad input just returns with nothing deleted.
        openId = StringUtils.trimToNull(openId);

        if (!NumberHelper.greaterZero(activityId) || openId == null) {
            return;
        }

        SignUpLog deleteParams = new SignUpLog();
        deleteParams.setActivityId(activityId);
        deleteParams.setOpenId(openId);

        getBaseMapper().delete(new QueryWrapper<>(deleteParams));
    }

    @Override
    public Class<SignUpLog> getEntityClass() {
        return SignUpLog.class;
    }
}
