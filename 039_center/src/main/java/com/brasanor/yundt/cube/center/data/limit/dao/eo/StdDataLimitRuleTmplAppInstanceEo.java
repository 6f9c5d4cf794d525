/*
 * Maps a row of us_data_limit_rule_tmpl_app_instance, pairing a rule template, referenced by its
 * string code rather than an id, with one application instance id. DataLimitRuleTmplAppInstanceEo
 * extends it unchanged. One row holds one pair, so a template used by several instances has
 * several rows.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 规则模板与应用实例的关联Eo
 */
@Table(name = "us_data_limit_rule_tmpl_app_instance")
public class StdDataLimitRuleTmplAppInstanceEo extends CubeBaseEo {

    /** 规则模板编码 */
    @Column(name = "rule_tmpl_code")
    private String ruleTmplCode;

    /** 应用实例ID */
    @Column(name = "app_instance_id")
    private Long appInstanceId;

    public String getRuleTmplCode() {
        return ruleTmplCode;
    }

    public void setRuleTmplCode(String ruleTmplCode) {
        this.ruleTmplCode = ruleTmplCode;
    }

    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }
}
