package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.module.marketing.api.dto.request.timediscount.TimeDiscountActivityDto;

/**
 * 营销活动--限时折扣
 */
public interface ITimeDiscountActivity {

    /**
     * 新增限时折扣活动
     *
     * @param activityDto
     */
    Long add(TimeDiscountActivityDto activityDto);



    /**
     * 查看详情
     *
     * @param id
     * @return
     */
    TimeDiscountActivityDto getDetail(Long id);

    /**
     * 编辑限时折扣活动
     *
     * @param activityDto
     */
    void modify(TimeDiscountActivityDto activityDto);

}
