/*
 * Describes one organization parameter definition: its code and name, the function type code it
 * belongs to, Integer edit and value type codes, a length and a remark. It is a plain mapped
 * record in which every setter stores its argument without validation. Limits on length and the
 * meaning of the type codes are therefore not enforced here. StdOrgPropValueEo rows use the same
 * func_type_code column and carry the values.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;

/**
 * <pre>
 * 档案参数
 * </pre>
 *
 */
public class StdOrganizationPropEo extends CubeBaseEo {
    /** 参数编码 */
    @Column(name = "code")
    private String code;

    /** 参数名称 */
    @Column(name = "name")
    private String name;

    /** 功能类型编码 */
    @Column(name = "func_type_code")
    private String funcTypeCode;

    /** 编辑类型 */
    @Column(name = "edit_type")
    private Integer editType;

    /** 值类型 */
    @Column(name = "value_type")
    private Integer valueType;

    /** 长度 */
    @Column(name = "length")
    private Integer length;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setFuncTypeCode(String funcTypeCode) {
        this.funcTypeCode = funcTypeCode;
    }

    public String getFuncTypeCode() {
        return this.funcTypeCode;
    }

    /**
     * Edit and value types are kept as raw Integer codes; nothing in this class maps them to named
     * kinds.
     */
    public void setEditType(Integer editType) {
        this.editType = editType;
    }

    public Integer getEditType() {
        return this.editType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    public Integer getValueType() {
        return this.valueType;
    }

    /**
     * Length is a nullable Integer, and no bound is checked here, so zero or a negative number is
     * stored unchanged.
     */
    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getLength() {
        return this.length;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }
}
