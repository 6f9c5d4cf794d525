/*
 * Maps a row of cs_customer_check_pattern that pairs one customer's code, name and org id with a
 * second set of merge_ fields of the same types, plus an integer pattern type. All fields are
 * plain bean properties, and the rest comes from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 模式管理
 */
@Table(name="cs_customer_check_pattern")
public class CustomerCheckPatternEo extends CubeBaseEo {

    /**
     * A boxed Integer, so null is possible; the codes it takes are defined outside this class.
     */
    @Column(name = "pattern_type")
    private Integer patternType;

    @Column(name = "customer_code")
    private String customerCode;
    @Column(name = "customer_name")
    private String customerName;
    @Column(name = "org_id")
    private Long orgId;

    /**
     * The merge_ columns hold a second code, name and org id that match customer_code,
     * customer_name and org_id in type, so values can be copied field for field.
     */
    @Column(name = "merge_customer_code")
    private String mergeCustomerCode;
    @Column(name = "merge_customer_name")
    private String mergeCustomerName;
    @Column(name = "merge_org_id")
    private Long mergeOrgId;

    /**
     * Accessors come in no fixed order; each pair only reads or writes its own field.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setMergeOrgId(Long mergeOrgId) {
        this.mergeOrgId = mergeOrgId;
    }

    public Long getMergeOrgId() {
        return mergeOrgId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getMergeCustomerCode() {
        return mergeCustomerCode;
    }

    public void setMergeCustomerCode(String mergeCustomerCode) {
        this.mergeCustomerCode = mergeCustomerCode;
    }

    public String getMergeCustomerName() {
        return mergeCustomerName;
    }

    public void setMergeCustomerName(String mergeCustomerName) {
        this.mergeCustomerName = mergeCustomerName;
    }

    public Integer getPatternType() {
        return patternType;
    }

    public void setPatternType(Integer patternType) {
        this.patternType = patternType;
    }
}
