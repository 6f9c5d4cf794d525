package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.listener.event;

/**
 * Published when an activity is modified; handled after the transaction commits.
 */
public class ActivityModifyEvent {

    private final Long activityId;

    public ActivityModifyEvent(Long activityId) {
        this.activityId = activityId;
    }

    public Long getActivityId() {
        return activityId;
    }
}
