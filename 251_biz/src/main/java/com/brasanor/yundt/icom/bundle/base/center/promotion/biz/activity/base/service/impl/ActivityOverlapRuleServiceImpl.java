/*
 * Looks up which activity types a given activity template conflicts with, using configured overlap
 * rules, and caches the answer per template. Rules are read in sort order. Each target template id
 * is mapped to a known activity type, and each known type becomes one id/name entry.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.impl;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityOverlapRuleRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityOverlapRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityOverlapRuleDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityOverlapRuleEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StActivityOverlapRuleEo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * @Description: 互斥冲突规则
 */
@Service
public class ActivityOverlapRuleServiceImpl implements IActivityOverlapRuleService {

    @Resource
    private ActivityOverlapRuleDas activityOverlapRuleDas;

    /**
     * The cache key is the template id with a prefix, e.g. template 5 gives
     * "activity_overlap_rule_5". Null results are not cached, so a template with no usable rules
     * reaches the database on every call.
     */
    @Override
    @Cacheable(key="'activity_overlap_rule_' +  #activityTemplateId", value = "activityOverlapRule", unless =
            "#result == null")
    public List<ActivityOverlapRuleRespDto> queryByAcTpId(Long activityTemplateId) {
        ActivityOverlapRuleEo param = new ActivityOverlapRuleEo();
        param.setSourceTemplateId(activityTemplateId);
        // Only rules flagged configurable (1) are read.
        param.setConfigurable(1);
        // 按sort排序
        param.setOrderBy("sort");
        List<ActivityOverlapRuleEo> sourceEos = activityOverlapRuleDas.select(param);
        List<Long> templateIds = sourceEos.stream()
                .map(StActivityOverlapRuleEo::getTargetTemplateId)
                .collect(Collectors.toList());

        List<ActivityOverlapRuleRespDto> respDtos = new ArrayList<>();
        templateIds.forEach(templateId -> {
            // Target ids that match no BizActivityType are dropped, so the output can be shorter
            // than the rule list.
            BizActivityType type = BizActivityType.getByType(templateId);
            if (null != type) {
                ActivityOverlapRuleRespDto respDto = new ActivityOverlapRuleRespDto(type.getId(), type.getName());
                respDtos.add(respDto);
            }
        });
        // An empty result comes back as null, never as an empty list, so callers must check for
        // null.
        if (CollectionUtils.isEmpty(respDtos)) {
            return null;
        }
        return respDtos;
    }
}
