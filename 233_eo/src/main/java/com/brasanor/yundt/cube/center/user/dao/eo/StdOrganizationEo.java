/*
 * Maps one row of us_organization: a code, names, the parent by both id and code, a type, a
 * status, a sort number, a description, the owning company's code and name, and an entity property
 * code. The parent is recorded twice, as parentId and parentCode, and the company twice, as
 * companyOrgCode and companyOrgName. Each setter writes only its own field, so callers must keep
 * these pairs consistent. Status is a String here, not an Integer.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 组织机构Eo
 */
@Table(name = "us_organization")
public class StdOrganizationEo extends CubeBaseEo {

    /** 组织编码 */
    @Column(name = "code")
    private String code;

    /** 组织名称 */
    @Column(name = "name")
    private String name;

    /** 名称唯一标识 */
    @Column(name = "name_i1")
    private String nameI1;

    /** 名称2 */
    @Column(name = "name_i2")
    private String nameI2;

    /** 上级组织id */
    @Column(name = "parent_id")
    private Long parentId;

    /** 上级组织编码 */
    @Column(name = "parent_code")
    private String parentCode;

    /** 组织类型 */
    @Column(name = "type")
    private String type;

    /** 状态 */
    @Column(name = "status")
    private String status;

    /** 序号 */
    @Column(name = "sortno")
    private Integer sortNO;

    /** 描述 */
    @Column(name = "description")
    private String description;

    /** 公司组织编码 */
    @Column(name = "company_org_code")
    private String companyOrgCode;

    /** 公司组织名称 */
    @Column(name = "company_org_name")
    private String companyOrgName;

    /** 实体属性编码（company、department） */
    @Column(name = "entity_prop_code")
    private String entityPropCode;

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

    public String getNameI1() {
        return nameI1;
    }

    public void setNameI1(String nameI1) {
        this.nameI1 = nameI1;
    }

    public String getNameI2() {
        return nameI2;
    }

    public void setNameI2(String nameI2) {
        this.nameI2 = nameI2;
    }

    public Long getParentId() {
        return parentId;
    }

    /**
     * Does not touch parentCode, so a row whose parentId and parentCode point to different
     * organizations is stored as is.
     */
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Takes a String, so a numeric status must be converted before it is set; no set of allowed
     * values is checked.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The field sortNO maps to column sortno, which has no underscore, and its accessors keep the
     * capital O. Property-name based lookups must therefore use sortNO.
     */
    public Integer getSortNO() {
        return sortNO;
    }

    public void setSortNO(Integer sortNO) {
        this.sortNO = sortNO;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCompanyOrgCode() {
        return companyOrgCode;
    }

    public void setCompanyOrgCode(String companyOrgCode) {
        this.companyOrgCode = companyOrgCode;
    }

    public String getCompanyOrgName() {
        return companyOrgName;
    }

    public void setCompanyOrgName(String companyOrgName) {
        this.companyOrgName = companyOrgName;
    }

    public String getEntityPropCode() {
        return entityPropCode;
    }

    /**
     * Any string is accepted; the company and department values named on the field are not
     * enforced.
     */
    public void setEntityPropCode(String entityPropCode) {
        this.entityPropCode = entityPropCode;
    }
}
