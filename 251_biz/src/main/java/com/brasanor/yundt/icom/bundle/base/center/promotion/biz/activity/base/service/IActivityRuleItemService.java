/*
 * Service contract for activity rule items: single add, change, remove and paged query by rule
 * code, plus bulk insert, delete and lookup keyed by activity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRuleItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRuleItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IActivityRuleItemService {

    Long addActivityRuleItem(ActivityRuleItemReqDto requestDto);

    void modifyActivityRuleItem(ActivityRuleItemReqDto requestDto);

    /**
     * Removal takes both a code and an item ID.
     */
    void removeActivityRuleItem(String code, Long id);

    ActivityRuleItemRespDto queryById(Long id);

    /**
     * Pages are filtered by rule code, with pageNum and pageSize passed to PageHelper paging.
     */
    PageInfo<ActivityRuleItemRespDto> queryByPage(String ruleCode, Integer pageNum, Integer pageSize);

    void insertBatchItem(Long activityId, List<ActivityRuleItemReqDto> ruleItemReqDtoList);

    void deleteByActivityId(Long id);

    /**
     * Fetches the items of many activities in one call, given their activity IDs.
     */
    List<ActivityRuleItemRespDto> queryActivityRuleItemByActivityIds(List<Long> velibationIdList);

}
