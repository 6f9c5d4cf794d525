/*
 * Stores links between a rule and its condition templates. It builds one mapping row per template
 * id, copies in the rule's id, instance id and tenant id, then inserts all rows in one batch.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.RuleConditionTemplateMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.RuleEo;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @desc 模版数据请求处理类
 */
@Service
public class RuleConditionTemplateMappingDas extends AbstractBaseDas<RuleConditionTemplateMappingEo, String> {

    /**
     * Building the rows and the batch insert run in one transaction, which rolls back on checked
     * exceptions as well as runtime ones.
     */
    @Transactional(rollbackFor = Exception.class)
    public void batchInsert(RuleEo rule, Set<Long> conditionTemplateIds) {
        // A null rule or id set throws NullPointerException before any insert. The row order
        // follows the set's iteration order, which a Set does not fix.
        List<RuleConditionTemplateMappingEo> eos = conditionTemplateIds.parallelStream().map(id -> {
            RuleConditionTemplateMappingEo mappingEo = RuleConditionTemplateMappingEo.newInstance();
            mappingEo.setConditionTemplateId(id);
            mappingEo.setRuleId(rule.getId());
            mappingEo.setInstanceId(rule.getInstanceId());
            mappingEo.setTenantId(rule.getTenantId());
            return mappingEo;
        }).collect(Collectors.toList());
        insertBatch(eos);
    }

}
