/*
 * Declares a hook that checks, by activity id, whether it applies, and then adjusts an activity
 * info DTO in place.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespExtDto;

public interface IQueryActivityInfoFilter {
    /**
     *  判断是不是应该执行这个拦截器
     * @param activityId
     * @return
     */
    boolean support(long activityId);
    /**
     *  过滤activityInfo
     * @param activityInfo
     */
    void filter(final ActivityRespExtDto activityInfo);
}
