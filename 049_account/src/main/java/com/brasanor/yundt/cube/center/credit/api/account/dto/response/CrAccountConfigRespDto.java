/*
 * Holds a customer billing-period start-day setting as a response object: the start day and the
 * organization it belongs to, each with a plain getter and setter and no checks.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * CrAccountConfig响应对象
 *
 */
@ApiModel(value="CrAccountConfigRespDto", description="客户账期起算日设置表Eo对象")
public class CrAccountConfigRespDto extends BaseRespDto {

    /**
     * A day number stored as an Integer with no range check. CrAccountRecordRespDto keeps its
     * accountDate as a String, so copying between the two needs a conversion.
     */
    @ApiModelProperty(name = "accountDate", value = "账期起算日")
    private Integer accountDate;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    /**
     * The Long id of the owning organization. It is set independently of organizationName, and
     * nothing keeps the two consistent.
     */
    @ApiModelProperty(name = "orgInfoId", value = "所属组织ID")
    private Long orgInfoId;

    public CrAccountConfigRespDto() {
    }

    public void setAccountDate(Integer accountDate) {
        this.accountDate = accountDate;
    }

    public Integer getAccountDate() {
        return accountDate;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
