/*
 * Maps mk_rule_condition_template_mapping, a join row pairing one rule id with one condition
 * template id, so a rule that offers several templates needs one row per template. The fields are
 * plain setters and getters with no null or uniqueness check, so this class alone does not reject
 * a repeated pair.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 针对条件模板多选的情况//规则可选的条件模板表
 */
@Table(name = "mk_rule_condition_template_mapping")
public class StdRuleConditionTemplateMappingEo extends BaseEo {

    /**
     * Refers to a mk_condition_template row by id only; the template itself is not loaded with the
     * mapping.
     */
    @Column(name = "condition_template_id")
    private Long conditionTemplateId;

    @Column(name = "rule_id")
    private Long ruleId;

    @Column(name = "extension")
    private String extension;

    public static StdRuleConditionTemplateMappingEo newInstance() {
        return newInstance(StdRuleConditionTemplateMappingEo.class);
    }
    
    public void setConditionTemplateId(Long conditionTemplateId) {
        this.conditionTemplateId = conditionTemplateId;
    }


    public Long getConditionTemplateId() {
        return conditionTemplateId;
    }


    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }


    public Long getRuleId() {
        return ruleId;
    }


    public void setExtension(String extension) {
        this.extension = extension;
    }


    public String getExtension() {
        return extension;
    }
}
