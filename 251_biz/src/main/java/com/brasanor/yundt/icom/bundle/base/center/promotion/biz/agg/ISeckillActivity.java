/*
 * Contract for seckill activities: add takes a SeckillActivityDto and returns a Long id, and
 * getDetail returns that DTO by activity id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill.SeckillActivityDto;

public interface ISeckillActivity {

    /**
     * 秒杀新建
     *
     * @param seckillActivityDto
     * @return
     */
    Long add(SeckillActivityDto seckillActivityDto);

    /**
     * 秒杀查询
     * @param activityId
     * @return
     */
    SeckillActivityDto getDetail(Long activityId);
}
