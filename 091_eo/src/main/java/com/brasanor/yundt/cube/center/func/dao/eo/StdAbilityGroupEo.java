/*
 * Row of bd_ability_group holding a code with its type, name, status, sort and remark, plus string
 * links to a parent code, a domain, an ability code and an ability group code. Every field is a
 * boxed value or a String, so any column may read back as null. Unlike most classes here, it
 * declares no newInstance factory.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_ability_group")
public class StdAbilityGroupEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    /**
     * type and status are plain Integers with no enum or range check, so any number is stored as
     * given.
     */
    @Column(name = "type")
    private Integer type;

    @Column(name = "name")
    private String name;

    @Column(name = "status")
    private Integer status;

    @Column(name = "sort")
    private Integer sort;

    /**
     * parentCode, domain, abilityCode and abilityGroupCode are stored as code strings rather than
     * entity references, so no related row is loaded with this one.
     */
    @Column(name = "parent_code")
    private String parentCode;

    @Column(name = "domain")
    private String domain;

    @Column(name = "ability_code")
    private String abilityCode;

    @Column(name = "ability_group_code")
    private String abilityGroupCode;

    @Column(name = "remark")
    private String remark;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getAbilityCode() {
        return abilityCode;
    }

    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }

    public String getAbilityGroupCode() {
        return abilityGroupCode;
    }

    public void setAbilityGroupCode(String abilityGroupCode) {
        this.abilityGroupCode = abilityGroupCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
