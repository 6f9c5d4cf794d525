package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.FullReductionActivityDto;

/**
 * 营销活动--满减
 */
public interface IFullReductionActivity {

    /**
     * 新增满减活动
     *
     * @param activityDto
     */
    Long add(FullReductionActivityDto activityDto);


    /**
     * 编辑满减
     *
     * @param activityDto
     */
    void modify(FullReductionActivityDto activityDto);


    /**
     * 查看详情
     * @param id
     * @return
     */
    FullReductionActivityDto getDetail(Long id);



}
