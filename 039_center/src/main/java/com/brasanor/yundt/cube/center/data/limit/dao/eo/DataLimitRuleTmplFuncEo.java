/*
 * Maps a row of us_data_limit_rule_tmpl_func, a function offered by a rule template. The function
 * is named by a bean name and a function name, has a description, and ties to its template by the
 * numeric tmplId. Accessors copy values in and out without checks.
 */
package com.brasanor.yundt.cube.center.data.limit.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 数据权限规则模板函数Eo
 */
@Table(name = "us_data_limit_rule_tmpl_func")
public class DataLimitRuleTmplFuncEo extends CubeBaseEo {

    /** 模板ID */
    @Column(name = "tmpl_id")
    private Long tmplId;

    /** 函数beanName */
    @Column(name = "bean_name")
    private String beanName;

    /** 函数名称 */
    @Column(name = "func_name")
    private String funcName;

    /** 函数描述 */
    @Column(name = "func_desc")
    private String funcDesc;

    public Long getTmplId() {
        return tmplId;
    }

    public void setTmplId(Long tmplId) {
        this.tmplId = tmplId;
    }

    /**
     * beanName and funcName together form the beanName.funcName string that the apiCode columns of
     * the variable entities describe.
     */
    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getFuncDesc() {
        return funcDesc;
    }

    public void setFuncDesc(String funcDesc) {
        this.funcDesc = funcDesc;
    }
}
