/*
 * Validates and normalizes activities in the hooks overridden from the base service. On insert the
 * name is trimmed and checked, unset flags and counters get defaults, each start and end time pair
 * is put in order, and the sign-up form definition is rebuilt. On update, only the time pairs are
 * reordered and a supplied definition is rebuilt. The time helpers and the definition builder
 * change the entity in place and are shared by both hooks.
 */
package net.miderix.smart.activity.service.service.impl;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.miderix.smart.activity.core.domain.SignUpInfo;
import net.miderix.smart.activity.core.domain.SignUpInfoItem;
import net.miderix.smart.activity.core.exception.ActivityNameInvalidException;
import net.miderix.smart.activity.core.exception.ActivityNameLengthErrorException;
import net.miderix.smart.activity.core.exception.SignUpInfoItemKeyRepeatException;
import net.miderix.smart.activity.core.searchparams.ActivitySearchParams;
import net.miderix.smart.activity.service.entity.Activity;
import net.miderix.smart.activity.service.mapper.ActivityMapper;
import net.miderix.smart.activity.service.service.ActivityService;
import net.miderix.smart.platform.commons.util.OrderEntityUtils;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Activity实现类
 *
 */
@Service
public class ActivityServiceImpl extends BaseServiceImpl<Activity, Long, ActivityMapper, ActivitySearchParams>
        implements ActivityService {

    @Override
    protected void insertBefore(Activity entity) {
        // A name of only spaces trims to null and is rejected like a missing one; both checks
        // throw before any field is written, so a rejected entity keeps its input values.
        String activityName = StringUtils.trimToNull(entity.getActivityName());
        Integer userLimit = entity.getUserLimit();

        if (activityName == null) {
            throw new ActivityNameInvalidException();
        }

        // Length is measured after trimming, so surrounding spaces don't count toward the 255
        // limit.
        if (activityName.length() > ActivityService.ACTIVITY_NAME_MAX_LENGTH) {
            throw new ActivityNameLengthErrorException();
        }

        entity.setActivityId(sequence.nextId());
        entity.setActivityName(activityName);
        entity.setCover(StringUtils.trimToEmpty(entity.getCover()));
        entity.setContent(StringUtils.trimToEmpty(entity.getContent()));

        // A missing or negative limit is stored as -1, e.g. -5 becomes -1; zero and positive
        // limits are kept.
        if (userLimit == null || userLimit < 0) {
            entity.setUserLimit(-1);
        }

        // A new activity always starts at zero, whatever count the caller sent.
        entity.setCurrentUserSize(0);

        if (entity.getEnable() == null) {
            entity.setEnable(true);
        }

        if (entity.getAllowSignIn() == null) {
            entity.setAllowSignIn(false);
        }

        if (entity.getAllowSignUp() == null) {
            entity.setAllowSignUp(false);
        }

        if (entity.getSignInNeedAfterSignUp() == null) {
            entity.setSignInNeedAfterSignUp(false);
        }

        activityTimeSet(entity);
        signUpTimeSet(entity);
        signInTimeSet(entity);

        entity.setCreateTime(LocalDateTime.now());

        OrderEntityUtils.propertiesCheck(entity);

        // Rebuilt last, so a repeated key fails the insert after the other fields are set; a
        // missing definition becomes an empty one.
        entity.setSignUpInfoDefinition(getSaveDefinition(entity));
    }

    /**
     * No name check or defaults run on update, and the definition is rebuilt only when the caller
     * sends one.
     */
    @Override
    protected void updateBefore(Activity entity) {

        if (entity.getSignUpInfoDefinition() != null) {
            entity.setSignUpInfoDefinition(getSaveDefinition(entity));
        }

        activityTimeSet(entity);
        signUpTimeSet(entity);
        signInTimeSet(entity);
    }

    /**
     * Swaps start and end when end is earlier, so 10:00 to 09:00 becomes 09:00 to 10:00; if either
     * is null nothing changes. The sign-up and sign-in helpers follow the same rule.
     */
    private void activityTimeSet(Activity entity) {
        LocalDateTime startTime = entity.getActivityStartTime();
        LocalDateTime endTime = entity.getActivityEndTime();

        if (startTime != null && endTime != null && endTime.isBefore(startTime)) {
            entity.setActivityStartTime(endTime);
            entity.setActivityEndTime(startTime);
        }
    }

    private void signUpTimeSet(Activity entity) {
        LocalDateTime startTime = entity.getSignUpStartTime();
        LocalDateTime endTime = entity.getSignUpEndTime();

        if (startTime != null && endTime != null && endTime.isBefore(startTime)) {
            entity.setSignUpStartTime(endTime);
            entity.setSignUpEndTime(startTime);
        }
    }

    private void signInTimeSet(Activity entity) {
        LocalDateTime startTime = entity.getSignInStartTime();
        LocalDateTime endTime = entity.getSignInEndTime();

        if (startTime != null && endTime != null && endTime.isBefore(startTime)) {
            entity.setSignInStartTime(endTime);
            entity.setSignInEndTime(startTime);
        }
    }

    /**
     * Builds a new definition from trimmed copies of the items: null items and items with a blank
     * key or label are dropped, and required becomes false unless it is explicitly true.
     */
    private SignUpInfo getSaveDefinition(Activity entity) {
        SignUpInfo signUpInfoDefinition = entity.getSignUpInfoDefinition();

        SignUpInfo saveDefinition = new SignUpInfo();

        if (signUpInfoDefinition != null) {
            Map<String, SignUpInfoItem> itemMap = new LinkedHashMap<>(signUpInfoDefinition.size());
            Collection<String> repeatKeys = new ArrayList<>(signUpInfoDefinition.size());

            for (SignUpInfoItem item : signUpInfoDefinition) {
                if (item == null) {
                    continue;
                }

                String key = StringUtils.trimToNull(item.getKey());
                String label = StringUtils.trimToNull(item.getLabel());
                Boolean required = item.getRequired();

                if (key == null || label == null) {
                    continue;
                }

                // Each repeat after the first is recorded as key[label]; e.g. key name with labels
                // 姓名 then 名字 records name[名字], and all repeats are reported in one exception,
                // joined with 、.
                if (itemMap.containsKey(key)) {
                    repeatKeys.add(key + '[' + label + ']');
                }

                SignUpInfoItem signUpInfoItem = new SignUpInfoItem();
                signUpInfoItem.setKey(key);
                signUpInfoItem.setLabel(label);
                signUpInfoItem.setRequired(required != null && required);
                itemMap.put(key, signUpInfoItem);
            }

            if (!repeatKeys.isEmpty()) {
                throw new SignUpInfoItemKeyRepeatException(StringUtils.join(repeatKeys, "、"));
            }

            // Items keep the order in which they were given.
            saveDefinition.addAll(itemMap.values());
        }

        return saveDefinition;
    }
}
