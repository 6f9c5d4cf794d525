/*
 * Row of bd_r_biz_rule_space_identity linking a business rule, by numeric id, to a business
 * identity code and a business space code.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_r_biz_rule_space_identity")
public class RBizRuleSpaceIdentityEo extends CubeBaseEo {

    /**
     * The rule is referenced by a Long id, while the identity and the space are referenced by
     * string codes; the setter accepts a null id.
     */
    @Column(name = "biz_rule_id")
    private Long bizRuleId;

    @Column(name = "biz_identity_code")
    private String bizIdentityCode;

    @Column(name = "biz_space_code")
    private String bizSpaceCode;

    /**
     * Fresh row with all three links null.
     */
    public static RBizRuleSpaceIdentityEo newInstance() {
        return new RBizRuleSpaceIdentityEo();
    }

    public Long getBizRuleId() {
        return bizRuleId;
    }

    public void setBizRuleId(Long bizRuleId) {
        this.bizRuleId = bizRuleId;
    }

    public String getBizIdentityCode() {
        return bizIdentityCode;
    }

    public void setBizIdentityCode(String bizIdentityCode) {
        this.bizIdentityCode = bizIdentityCode;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

}
