/*
 * Maps a row of rb_condition, which holds a businessId and businessType pair, a condition template
 * id and a parameter string, all stored and returned exactly as given.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * ConditionEo
 */
@Table(name = "rb_condition")
public class ConditionEo extends CubeBaseEo {

    @Column(name = "business_id")
    private Long businessId;

    @Column(name = "business_type")
    private String businessType;

    /**
     * conditionTemplateId is a bare Long. ConditionTemplateEo maps rb_condition_template, but no
     * association joins the two here.
     */
    @Column(name = "condition_template_id")
    private Long conditionTemplateId;

    /**
     * conditionParams is kept as one opaque String. This class does not parse it or check its
     * format, so whatever encoding callers write is what they read back.
     */
    @Column(name = "condition_params")
    private String conditionParams;

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getConditionTemplateId() {
        return conditionTemplateId;
    }

    public void setConditionTemplateId(Long conditionTemplateId) {
        this.conditionTemplateId = conditionTemplateId;
    }

    public String getConditionParams() {
        return conditionParams;
    }

    public void setConditionParams(String conditionParams) {
        this.conditionParams = conditionParams;
    }
}
