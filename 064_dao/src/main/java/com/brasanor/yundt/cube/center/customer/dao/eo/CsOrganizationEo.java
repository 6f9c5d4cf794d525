/*
 * Maps the cs_organization table of customer organizations. Each row names an organization in a
 * main column and two further name columns, places it in a hierarchy through both a parent id and
 * a parent code, and records its type, status, ordering and contact details. It also ties the
 * organization to a company organization, a shop, a user and a person. Every accessor simply reads
 * or writes one field.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>客商组织表</p>
 */
@Table(name = "cs_organization")
public class CsOrganizationEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * nameI1 and nameI2 map the name_i_1 and name_i_2 columns; they are separate from name and not
     * derived from it.
     */
    @Column(name = "name_i_1")
    private String nameI1;

    @Column(name = "name_i_2")
    private String nameI2;

    @Column(name = "description")
    private String description;

    /**
     * type and status are strings here, while ChannelEo stores its type and status columns as
     * integers.
     */
    @Column(name = "type")
    private String type;

    /**
     * The parent is held twice, as parentId and parentCode, and nothing in this class keeps the
     * two pointing to the same row.
     */
    @Column(name = "parent_id")
    private Long parentId;

    @Column(name = "status")
    private String status;

    @Column(name = "remark")
    private String remark;

    @Column(name = "address")
    private String address;

    /**
     * principal and telephone are plain string columns with no format enforced here.
     */
    @Column(name = "principal")
    private String principal;

    @Column(name = "telephone")
    private String telephone;

    /**
     * The company organization is likewise stored as a code and a name side by side, with no link
     * between them checked here.
     */
    @Column(name = "company_org_code")
    private String companyOrgCode;

    @Column(name = "company_org_name")
    private String companyOrgName;

    /**
     * entityPropCode is stored as given; no set of allowed values is enforced here.
     */
    @Column(name = "entity_prop_code")
    private String entityPropCode;

    @Column(name = "parent_code")
    private String parentCode;

    /**
     * sortno is an Integer and may be null; any ordering by it happens outside this class.
     */
    @Column(name = "sortno")
    private Integer sortno;

    /**
     * shopId is a String, while userId and personId are Long, so these references are ids of
     * different kinds.
     */
    @Column(name = "shop_id")
    private String shopId;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "person_id")
    private Long personId;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    public void setEntityPropCode(String entityPropCode) {
        this.entityPropCode = entityPropCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public Integer getSortno() {
        return sortno;
    }

    public void setSortno(Integer sortno) {
        this.sortno = sortno;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }
}
