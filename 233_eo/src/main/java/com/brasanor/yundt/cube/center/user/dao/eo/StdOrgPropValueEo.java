/*
 * Holds one parameter value for an organization. The org id and the function type code identify
 * the owner, prop_id names the parameter, and value carries the setting as text. The accessors do
 * no checking, so any string, including null or an empty one, is kept as given.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;

/**
 * <pre>
 * 档案参数Eo
 * </pre>
 *
 */
public class StdOrgPropValueEo extends CubeBaseEo{
    /** 组织ID */
    @Column(name = "org_id")
    private Long orgId;

    /** 功能类型编码 */
    @Column(name = "func_type_code")
    private String funcTypeCode;

    /** 档案参数ID */
    @Column(name = "prop_id")
    private Long propId;

    /** 参数值 */
    @Column(name = "value")
    private String value;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getFuncTypeCode() {
        return funcTypeCode;
    }

    public void setFuncTypeCode(String funcTypeCode) {
        this.funcTypeCode = funcTypeCode;
    }

    public Long getPropId() {
        return propId;
    }

    public void setPropId(Long propId) {
        this.propId = propId;
    }

    /**
     * The value is stored as text whatever kind of parameter it belongs to; no conversion or
     * length check happens here.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
