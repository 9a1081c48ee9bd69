/*
 * Declares the activity service on the shared base service, with Long IDs, activity search
 * parameters and the name length limit that insert validation checks against.
 */
package net.miderix.smart.activity.service.service;

import net.miderix.smart.activity.core.searchparams.ActivitySearchParams;
import net.miderix.smart.activity.service.entity.Activity;
import net.miderix.smart.platform.server.service.BaseService;

/**
 * 活动管理.
 *
 */
public interface ActivityService extends BaseService<Activity, Long, ActivitySearchParams> {

    /**
     * 活动名称最大长度
     */
    int ACTIVITY_NAME_MAX_LENGTH = 255;

    @Override
    default Class<Activity> getEntityClass() {
        return Activity.class;
    }
}
