/*
 * Maps one us_org_group row with a code, a name and a func_type_code. All three are plain strings
 * passed through the accessors with no defaulting or checks.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 组织机构集团Eo
 */
@Table(name = "us_org_group")
public class OrgGroupEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * funcTypeCode holds a code string, not an id, so anything matching on it compares string
     * values.
     */
    @Column(name = "func_type_code")
    private String funcTypeCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFuncTypeCode() {
        return funcTypeCode;
    }

    public void setFuncTypeCode(String funcTypeCode) {
        this.funcTypeCode = funcTypeCode;
    }
}
