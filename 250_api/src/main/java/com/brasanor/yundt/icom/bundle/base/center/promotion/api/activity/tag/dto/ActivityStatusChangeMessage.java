/*
 * Carries an activity status change as a serializable message. It holds a business id, the
 * activity id, the new status, and a retry counter. The counter starts at 0 on a new message.
 * Whoever redelivers the message is expected to raise the counter through its setter, because the
 * class never changes it on its own. Its accessors are hand-written, and it does not override
 * equals or hashCode, so two messages compare by identity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.tag.dto;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;

import java.io.Serializable;

/**
 * The message sent when an activity's status changes; the item activity tags follow it.
 */
public class ActivityStatusChangeMessage implements Serializable {

    private String bizId;

    private Long activityId;

    private ActivityStatusEnum activityStatus;

    /**
     * The counter is boxed, so setRetryCount(null) is accepted. Code that reads it as a number has
     * to handle null.
     */
    private Integer retryCount = 0;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public ActivityStatusEnum getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(ActivityStatusEnum activityStatus) {
        this.activityStatus = activityStatus;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }
}
