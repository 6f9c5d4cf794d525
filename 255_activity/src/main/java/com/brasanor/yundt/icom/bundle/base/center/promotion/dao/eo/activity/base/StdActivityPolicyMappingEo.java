/*
 * Maps an mk_activity_policy_mapping row, a link that pairs an activity template id with a policy
 * id, plus an extension string. It holds only the two ids, not the objects they refer to.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Nothing in this class stops two rows from carrying the same template and policy pair, so any
 * uniqueness is left to the table or the caller.
 */
@Table(name = "mk_activity_policy_mapping")
public class StdActivityPolicyMappingEo extends BaseEo {
    /** 活动模板id */
    @Column(name = "activity_template_id")
    private Long activityTemplateId;
    /** 策略id */
    @Column(name = "policy_id")
    private Long policyId;
    /** 扩展字段 */
    @Column(name = "extension")
    private String extension;

    public static StdActivityPolicyMappingEo newInstance() {
        return newInstance(StdActivityPolicyMappingEo.class);
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }

    public Long getActivityTemplateId() {
        return activityTemplateId;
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
