/*
 * Looks up which policies an activity template runs by querying its mapping rows by example.
 * ActivityTemplateServiceImpl writes these rows when a template is created, one row per policy id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityPolicyMappingService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityPolicyMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityPolicyMappingEo;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The policies an activity template runs.
 */
@Service
public class ActivityPolicyMappingServiceImpl implements IActivityPolicyMappingService {

    @Autowired
    private ActivityPolicyMappingDas activityPolicyMappingDas;

    @Override
    public List<Long> getPolicyIdsByActivityTemplateId(Long activityTemplateId) {
        // An example entity with only the template id set, so the select matches mapping rows by
        // that template alone.
        ActivityPolicyMappingEo eo = new ActivityPolicyMappingEo();
        eo.setActivityTemplateId(activityTemplateId);
        // Each mapping row gives one policy id, in the order the data service returns them, so a
        // policy mapped twice shows up twice.
        return activityPolicyMappingDas.select(eo).stream().map(ActivityPolicyMappingEo::getPolicyId).collect(Collectors.toList());
    }
}
