/*
 * Maps a mk_trigger row: an expression text, the id of the owning policy and extension text.
 * Policy to trigger is one-to-many through policyId, and action templates attach to a trigger
 * through StdTriggerActionMappingEo rows keyed by the trigger's id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 触发点，触发机 
 */
@Table(name = "mk_trigger")
public class StdTriggerEo extends BaseEo {

    /**
     * Kept as raw text; nothing in this class parses or validates the expression.
     */
    @Column(name = "trigger_expression")
    private String triggerExpression;

    @Column(name = "policy_id")
    private Long policyId;

    @Column(name = "extension")
    private String extension;

    public static StdTriggerEo newInstance() {
        return newInstance(StdTriggerEo.class);
    }
    
    public void setTriggerExpression(String triggerExpression) {
        this.triggerExpression = triggerExpression;
    }


    public String getTriggerExpression() {
        return triggerExpression;
    }


    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }


    public Long getPolicyId() {
        return policyId;
    }


    public void setExtension(String extension) {
        this.extension = extension;
    }


    public String getExtension() {
        return extension;
    }
}
