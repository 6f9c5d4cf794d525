package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import java.util.List;

/**
 * 活动规则映射关系
 */
public interface IActivityPolicyMappingService {
    /**
     * 查询活动模板ID拥有的规则配置ID
     * @param activityTemplateId 活动模板ID
     * @return 规则ID的集合
     */
    List<Long> getPolicyIdsByActivityTemplateId(Long activityTemplateId);
}
