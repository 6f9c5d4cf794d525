package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.module.marketing.api.dto.request.seckill.SeckillActivityDto;

/**
 * 营销活动--秒杀活动
 */
public interface ISeckillActivity {

    /**
     * 新增秒杀活动
     *
     * @param activityDto
     */
    Long add(SeckillActivityDto activityDto);



    /**
     * 查看详情
     *
     * @param id
     * @return
     */
    SeckillActivityDto getDetail(Long id);

    /**
     * 编辑秒杀活动
     *
     * @param activityDto
     */
    void modify(SeckillActivityDto activityDto);

}
