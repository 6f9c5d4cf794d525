/*
 * Contract for full-return gift activities: add takes a ReturnGiftActivityDto and returns a Long
 * id, and getDetail returns that DTO for an activity id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.ReturnGiftActivityDto;

public interface IReturnGiftActivity {

    /**
     * 添加满返活动
     *
     * @param returnGiftActivityDto
     * @return
     */
    Long add(ReturnGiftActivityDto returnGiftActivityDto);

    /**
     *  满返活动查询
     * @param activityId
     * @return
     */
    ReturnGiftActivityDto getDetail(Long activityId);
}
