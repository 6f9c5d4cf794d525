/*
 * Maps one row of us_organization_info, which holds a user id together with an organization's
 * code, name, credit code and legal name. Values pass through the setters and getters unchanged.
 * The org code is a plain string, with no link enforced to any organization row.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 组织机构详情Eo
 */
@Table(name = "us_organization_info")
public class StdOrganizationInfoEo extends CubeBaseEo {

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "org_code")
    private String orgCode;

    @Column(name = "org_name")
    private String orgName;

    @Column(name = "credit_code")
    private String creditCode;

    @Column(name = "legal_name")
    private String legalName;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /**
     * Stored as given; no format, length or uniqueness check is made on the credit code.
     */
    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }
}
