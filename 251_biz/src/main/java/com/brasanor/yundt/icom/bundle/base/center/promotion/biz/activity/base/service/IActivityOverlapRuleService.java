/*
 * Looks up the stacking rules defined for one activity type, given its type ID, and returns them
 * as a list.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityOverlapRuleRespDto;

import java.util.List;

public interface IActivityOverlapRuleService {

    /**
     * 根据类型id查询叠加规则
     * @param activityTypeId
     * @return
     */
    List<ActivityOverlapRuleRespDto> queryByAcTpId(Long activityTypeId);
}
