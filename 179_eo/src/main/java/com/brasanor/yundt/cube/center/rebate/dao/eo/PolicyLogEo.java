/*
 * Maps a row of rb_policy_log, which holds a businessId and businessType pair with an action
 * string and a remark, through plain getters and setters that store whatever they are given.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * PolicyLogEo
 */
@Table(name = "rb_policy_log")
public class PolicyLogEo extends CubeBaseEo {

    @Column(name = "business_id")
    private Long businessId;

    @Column(name = "business_type")
    private String businessType;

    /**
     * action is an unrestricted String. No set of allowed values is enforced here, so its
     * vocabulary is fixed only by the code that writes log rows.
     */
    @Column(name = "action")
    private String action;

    @Column(name = "remark")
    private String remark;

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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
