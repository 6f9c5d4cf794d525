/*
 * Contract for full-reduction activities: add takes a FullReductionActivityDto and returns a Long
 * id, and getDetail returns that DTO type for an activity id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction.FullReductionActivityDto;

public interface IFullReductionActivity {

    /**
     * 添加满减活动
     *
     * @param fullReductionActivityDto
     * @return
     */
    Long add(FullReductionActivityDto fullReductionActivityDto);

    /**
     * 满减活动查询
     *
     * @param activityId
     * @return
     */
    FullReductionActivityDto getDetail(Long activityId);
}
