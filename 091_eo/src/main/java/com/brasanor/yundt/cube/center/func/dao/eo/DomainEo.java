/*
 * Row of the bd_domain table, holding a code, name, remark and sort number on top of the columns
 * that come through StdDomainEo and CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_domain")
public class DomainEo extends StdDomainEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "remark")
    private String remark;

    @Column(name = "sort")
    private Integer sort;

    public static DomainEo newInstance() {
        return new DomainEo();
    }

    /**
     * getCode, getName and getSort implement the abstract getters of StdDomainEo, so they must
     * stay public with these exact return types or the class stops compiling.
     */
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
