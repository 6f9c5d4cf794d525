package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.module.marketing.api.dto.request.buygive.BuyGiveActivityDto;

/**
 * 买赠活动
 */
public interface IBuyGiveActivity {

    /**
     * 新增买赠活动
     *
     * @param activityDto
     */
    Long add(BuyGiveActivityDto activityDto);


    /**
     * 查看详情
     * @param activityId
     * @return
     */
    BuyGiveActivityDto getDetail(Long activityId);


}
