/*
 * Maps a row of us_data_limit_rule_var, a variable attached to one rule by ruleId;
 * DataLimitRuleVarEo extends it unchanged. A variable carries its code, a literal value, and an
 * apiCode naming a function in beanName.funcName form.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 数据权限规则变量Eo
 */
@Table(name = "us_data_limit_rule_var")
public class StdDataLimitRuleVarEo extends CubeBaseEo {

    /** 规则ID */
    @Column(name = "rule_id")
    private Long ruleId;

    /** 变量编码 */
    @Column(name = "var_code")
    private String varCode;

    /** 变量值 */
    @Column(name = "var_value")
    private String varValue;

    /** 函数编码（beanName.funcName） */
    @Column(name = "api_code")
    private String apiCode;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getVarCode() {
        return varCode;
    }

    public void setVarCode(String varCode) {
        this.varCode = varCode;
    }

    /**
     * varValue and apiCode are separate columns; nothing in this class requires that only one of
     * them is set.
     */
    public String getVarValue() {
        return varValue;
    }

    public void setVarValue(String varValue) {
        this.varValue = varValue;
    }

    public String getApiCode() {
        return apiCode;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }
}
