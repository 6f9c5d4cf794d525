/*
 * Contract for time-limited discount activities: add takes a TimeDiscountActivityDto and returns a
 * Long id, and getDetail returns that DTO for an activity id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.timediscount.TimeDiscountActivityDto;

public interface ITimeDiscountActivity {

    /**
     * 添加限时打折活动
     *
     * @param timeDiscountActivityDto
     * @return
     */
    Long add(TimeDiscountActivityDto timeDiscountActivityDto);

    /**
     * 限时打折活动查询
     *
     * @param activityId
     * @return
     */
    TimeDiscountActivityDto getDetail(Long activityId);
}
