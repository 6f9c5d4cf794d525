/*
 * Maps one row of cs_customer_relation, linking a customer to a parent customer and recording
 * brand and organization codes and names for that link. The class is a plain bean over CubeBaseEo:
 * each column sits in a private field whose JPA Column annotation names the database column, with
 * one getter and one setter per field and no logic in either.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 经销商客户对应关系表
 * </p>
 *
 */
@Table(name = "cs_customer_relation")
public class CustomerRelationEo extends CubeBaseEo{


    /**
     * Customer id for this side of the relation; parentCusId is the matching id for the parent
     * side.
     */
    @javax.persistence.Column(name = "cus_id")
    private Long cusId;

    /**
     * Third-party code, kept in its own column apart from code, with no link between the two
     * enforced here.
     */
    @javax.persistence.Column(name = "third_code")
    private String thirdCode;

    @javax.persistence.Column(name = "code")
    private String code;

    /**
     * The parent is described by the same set as the customer itself: code, customer id,
     * third-party code and a name.
     */
    @javax.persistence.Column(name = "parent_code")
    private String parentCode;

    @javax.persistence.Column(name="parent_cus_id")
    private Long parentCusId;

    @javax.persistence.Column(name="parent_third_code")
    private String parentThirdCode;

    @javax.persistence.Column(name = "parent_third_name", columnDefinition = "经销商客户第三方code-大B")
    private String parentThirdName;

    @javax.persistence.Column(name = "third_name", columnDefinition = "经销商客户名称")
    private String thirdName;

    @javax.persistence.Column(name = "brand_name", columnDefinition = "品牌名称")
    private String brandName;

    /**
     * Brand and organization each store a code and a display name side by side; nothing here keeps
     * the pairs consistent.
     */
    @Column(name = "brand_code", columnDefinition = "品牌编码")
    private String brandCode;

    @Column(name = "org_code", columnDefinition = "组织编码")
    private String orgCode;

    @Column(name = "org_name", columnDefinition = "组织名称")
    private String orgName;

    /**
     * Level is held as a String, so ordering or comparing by level is left to callers.
     */
    @Column(name = "org_level", columnDefinition = "组织层级")
    private String orgLevel;

    public Long getCusId() {
        return cusId;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public String getCode() {
        return code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public Long getParentCusId() {
        return parentCusId;
    }

    public String getParentThirdCode() {
        return parentThirdCode;
    }

    public String getParentThirdName() {
        return parentThirdName;
    }

    public String getThirdName() {
        return thirdName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    /**
     * Setters assign the argument as given, with no null check or validation.
     */
    public void setCusId(final Long cusId) {
        this.cusId = cusId;
    }

    public void setThirdCode(final String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setParentCode(final String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentCusId(final Long parentCusId) {
        this.parentCusId = parentCusId;
    }

    public void setParentThirdCode(final String parentThirdCode) {
        this.parentThirdCode = parentThirdCode;
    }

    public void setParentThirdName(final String parentThirdName) {
        this.parentThirdName = parentThirdName;
    }

    public void setThirdName(final String thirdName) {
        this.thirdName = thirdName;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setOrgLevel(final String orgLevel) {
        this.orgLevel = orgLevel;
    }
}
