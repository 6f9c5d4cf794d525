/*
 * Maps a row of us_data_limit_rule_tmpl_var, a variable declared on a rule template. The template
 * is referenced by its string code, and apiCode names the function that supplies the variable, in
 * beanName.funcName form.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 数据权限规则模板变量Eo
 */
@Table(name = "us_data_limit_rule_tmpl_var")
public class DataLimitRuleTmplVarEo extends CubeBaseEo {

    /** 规则模板编码 */
    @Column(name = "rule_tmpl_code")
    private String ruleTmplCode;

    /** 变量编码 */
    @Column(name = "var_code")
    private String varCode;

    /** 函数编码（beanName.funcName） */
    @Column(name = "api_code")
    private String apiCode;

    public String getRuleTmplCode() {
        return ruleTmplCode;
    }

    public void setRuleTmplCode(String ruleTmplCode) {
        this.ruleTmplCode = ruleTmplCode;
    }

    public String getVarCode() {
        return varCode;
    }

    public void setVarCode(String varCode) {
        this.varCode = varCode;
    }

    /**
     * apiCode is stored as one string; splitting it into bean and function name is left to the
     * caller.
     */
    public String getApiCode() {
        return apiCode;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }
}
