/*
 * Persistent rule row that links a rebate policy to a condition under a rule name, mapped to
 * policy_id, condition_id and rule_name. The accessors only copy values in and out. Nothing here
 * checks that either id is set or refers to an existing row, so null stays null.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;

/**
 * <p>
 * 返利政策明细，保存计算的规则
 * </p>
 */
public class StdPolicySettleRuleEo extends CubeBaseEo {

	/**
     * 返利政策id
     */
    @Column(name = "policy_id")
    private Long policyId;

    /**
     * 条件id
     */
    @Column(name = "condition_id")
    private Long conditionId;

    /**
     * 规则名称
     */
    @Column(name = "rule_name")
    private String ruleName;


    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public Long getPolicyId() {
        return this.policyId;
    }

    public Long getConditionId() {
        return conditionId;
    }

    public void setConditionId(Long conditionId) {
        this.conditionId = conditionId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleName() {
        return this.ruleName;
    }

}
