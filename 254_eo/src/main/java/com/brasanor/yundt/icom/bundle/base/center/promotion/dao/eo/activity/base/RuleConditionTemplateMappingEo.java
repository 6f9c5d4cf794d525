/*
 * Maps mk_rule_condition_template_mapping, with all of its columns inherited from
 * StdRuleConditionTemplateMappingEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_rule_condition_template_mapping")
public class RuleConditionTemplateMappingEo extends StdRuleConditionTemplateMappingEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static RuleConditionTemplateMappingEo newInstance() {
        // Passing this class lets the inherited factory return a RuleConditionTemplateMappingEo
        // rather than the parent type.
        return newInstance(RuleConditionTemplateMappingEo.class);
    }
}
