/*
 * Maps mk_trigger_action_mapping, a join row pairing one trigger id with one action template id,
 * so a trigger that offers several action templates needs one row per template. Plain setters and
 * getters only; this class alone does not reject null or repeated pairs.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 针对执行模板多选的情况//动作可选的执行模板表
 */
@Table(name = "mk_trigger_action_mapping")
public class StdTriggerActionMappingEo extends BaseEo {

    @Column(name = "action_template_id")
    private Long actionTemplateId;

    /**
     * Holds the id of a mk_trigger row as mapped by StdTriggerEo; no association is loaded.
     */
    @Column(name = "trigger_id")
    private Long triggerId;

    @Column(name = "extension")
    private String extension;

    public static StdTriggerActionMappingEo newInstance() {
        return newInstance(StdTriggerActionMappingEo.class);
    }
    
    public void setActionTemplateId(Long actionTemplateId) {
        this.actionTemplateId = actionTemplateId;
    }


    public Long getActionTemplateId() {
        return actionTemplateId;
    }


    public void setTriggerId(Long triggerId) {
        this.triggerId = triggerId;
    }


    public Long getTriggerId() {
        return triggerId;
    }


    public void setExtension(String extension) {
        this.extension = extension;
    }


    public String getExtension() {
        return extension;
    }
}
