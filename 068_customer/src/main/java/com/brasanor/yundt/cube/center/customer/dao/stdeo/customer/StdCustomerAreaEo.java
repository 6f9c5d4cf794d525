/*
 * Maps one row of cs_customer_area, a node in an area tree. Each row has its own code, a
 * parent_code pointing at another row's code, a level, a sort order and a topId. Walking up the
 * tree means matching parentCode to code, and the class does no such lookup itself.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_customer_area.
 */
@Table(name = "cs_customer_area")
public class StdCustomerAreaEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * Links to the parent by code rather than by id. The value a root row holds is not defined
     * here.
     */
    @Column(name = "parent_code")
    private String parentCode;

    @Column(name = "area_code")
    private String areaCode;

    /**
     * Depth and sibling order are stored, not computed, so whoever writes the row must keep them
     * in step with parentCode.
     */
    @Column(name = "level")
    private Integer level;

    @Column(name = "sort")
    private Integer sort;

    @Column(name = "top_id")
    private Long topId;

    @Column(name = "org_info_id")
    private Long orgInfoId;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getParentCode() { return parentCode; }
    public void setParentCode(String parentCode) { this.parentCode = parentCode; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public Integer getLevel() { return level; }
    public void setLevel(Integer level) { this.level = level; }
    public Integer getSort() { return sort; }
    public void setSort(Integer sort) { this.sort = sort; }
    public Long getTopId() { return topId; }
    public void setTopId(Long topId) { this.topId = topId; }
    public Long getOrgInfoId() { return orgInfoId; }
    public void setOrgInfoId(Long orgInfoId) { this.orgInfoId = orgInfoId; }
}
