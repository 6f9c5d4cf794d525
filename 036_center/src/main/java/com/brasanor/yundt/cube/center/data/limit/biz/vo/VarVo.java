/*
 * Pairs a variable code with its value as two plain strings. RuleTmplVarVo extends it without
 * adding fields.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.vo;

/**
 * 规则变量：变量编码与变量值
 */
public class VarVo {

    /** 变量编码 */
    private String varCode;

    /** 变量值 */
    private String varValue;

    public String getVarCode() {
        return varCode;
    }

    public void setVarCode(String varCode) {
        this.varCode = varCode;
    }

    public String getVarValue() {
        return varValue;
    }

    public void setVarValue(String varValue) {
        this.varValue = varValue;
    }
}
