package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.module.marketing.api.dto.request.returngift.ReturnGiftActivityDto;

/**
 * 营销活动--返赠
 */
public interface IReturnGiftActivity {

    /**
     * 新增返赠活动
     *
     * @param activityDto
     */
    Long add(ReturnGiftActivityDto activityDto);


    /**
     * 查看详情
     * @param id
     * @return
     */
    ReturnGiftActivityDto getDetail(Long id);


    /**
     * 编辑返赠
     *
     * @param activityDto
     */
    void modify(ReturnGiftActivityDto activityDto);


}
