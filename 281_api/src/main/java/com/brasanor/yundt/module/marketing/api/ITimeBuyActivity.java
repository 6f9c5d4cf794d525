package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.module.marketing.api.dto.request.timebuy.TimeBuyActivityDto;

/**
 * 限时购活动
 */
public interface ITimeBuyActivity {

    /**
     * 新增限时购活动
     *
     * @param activityDto
     */
    Long add(TimeBuyActivityDto activityDto);


    /**
     * 查看详情
     * @param id
     * @return
     */
    TimeBuyActivityDto getDetail(Long id);


}
