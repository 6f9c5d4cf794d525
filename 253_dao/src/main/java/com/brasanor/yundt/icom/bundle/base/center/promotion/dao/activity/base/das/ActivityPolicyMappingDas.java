/*
 * Reads and writes links between activity templates and policies. One query returns the policy ids
 * for a template, and batchInsert builds one mapping row per policy id, then inserts them all in a
 * single call.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.ActivityPolicyMappingMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityPolicyMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityTemplateEo;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ActivityPolicyMappingDas extends AbstractBaseDas<ActivityPolicyMappingEo, String> {

    public List<Long> getPolicyIdsByActivityTemplateId(Long activityTemplateId){
        return ((ActivityPolicyMappingMapper) super.getMapper()).getPolicyIdsByActivityTemplateId(activityTemplateId);
    }

    @Transactional(rollbackFor = Exception.class)
    public void batchInsert(ActivityTemplateEo acEo, Set<Long> policyIds){
        // Each row copies the template's id, tenant and instance; the row order follows the set's
        // iteration order. policyIds must not be null, or parallelStream throws
        // NullPointerException, and the transaction rolls the batch back on any exception.
        List<ActivityPolicyMappingEo> eos = policyIds.parallelStream().map(id -> {
            ActivityPolicyMappingEo apmEo = ActivityPolicyMappingEo.newInstance();
            apmEo.setActivityTemplateId(acEo.getId());
            apmEo.setInstanceId(acEo.getInstanceId());
            apmEo.setTenantId(acEo.getTenantId());
            apmEo.setPolicyId(id);
            return apmEo;
        }).collect(Collectors.toList());
        insertBatch(eos);
    }
}
