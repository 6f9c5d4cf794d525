/*
 * Maps one row of cr_account_config, which is tied to an organization by orgInfoId and holds that
 * organization's name and the account start day as a plain Integer.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 账期配置
 */
@Table(name = "cr_account_config")
public class CrAccountConfigEo extends BaseEo {

    /**
     * 账期起算日
     */
    @Column(name = "account_date")
    private Integer accountDate;

    /**
     * 所属组织名称
     */
    @Column(name = "organization_name")
    private String organizationName;

    /**
     * 所属组织ID
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * accountDate is an Integer here, while the account-record entity stores its column of the
     * same name as a String, so values copied across need conversion.
     */
    public Integer getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(Integer accountDate) {
        this.accountDate = accountDate;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

}
