/*
 * Maps a row of us_data_limit_rule_idlink, linking one rule, by ruleId, to one identity given as a
 * type string and a numeric id. The link also carries a scene code and a referenced application
 * instance id. DataLimitRuleIdlinkEo extends it unchanged. Each row holds one rule and one
 * identity, so a rule bound to several identities needs several rows.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 数据权限规则与身份的关联Eo
 */
@Table(name = "us_data_limit_rule_idlink")
public class StdDataLimitRuleIdlinkEo extends CubeBaseEo {

    /** 规则ID */
    @Column(name = "rule_id")
    private Long ruleId;

    /** 身份类型 */
    @Column(name = "identity_type")
    private String identityType;

    /** 身份ID */
    @Column(name = "identity_id")
    private Long identityId;

    /** 场景编码 */
    @Column(name = "scene_code")
    private String sceneCode;

    /** 关联的应用实例ID */
    @Column(name = "ref_app_inst_id")
    private Long refAppInstId;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * An identity is read as the pair of identityType and identityId; the id alone does not say
     * which kind of identity it is.
     */
    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public Long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Long identityId) {
        this.identityId = identityId;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public Long getRefAppInstId() {
        return refAppInstId;
    }

    public void setRefAppInstId(Long refAppInstId) {
        this.refAppInstId = refAppInstId;
    }
}
