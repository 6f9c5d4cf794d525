/*
 * Maps a row of mk_policy: a policy name, the id of its checkpoint and extension text, all exposed
 * through plain setters and getters. Triggers point back at a policy through their own policyId
 * column, so a policy row holds no list of its triggers.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 策略表，触发机 
 */
@Table(name = "mk_policy")
public class StdPolicyEo extends BaseEo {

    @Column(name = "policy_name")
    private String policyName;

    /**
     * Kept as a raw Long id with no mapped association, so the checkpoint is not loaded with the
     * policy and the value may be null.
     */
    @Column(name = "checkpoint_id")
    private Long checkpointId;

    @Column(name = "extension")
    private String extension;

    public static StdPolicyEo newInstance() {
        return newInstance(StdPolicyEo.class);
    }
    
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }


    public String getPolicyName() {
        return policyName;
    }


    public void setCheckpointId(Long checkpointId) {
        this.checkpointId = checkpointId;
    }


    public Long getCheckpointId() {
        return checkpointId;
    }


    public void setExtension(String extension) {
        this.extension = extension;
    }


    public String getExtension() {
        return extension;
    }
}
