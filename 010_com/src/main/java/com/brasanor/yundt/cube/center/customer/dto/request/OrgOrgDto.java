/*
 * Carries one organization unit together with one channel account: display names, ids, account and
 * org type codes and a status flag, all nullable and set or read through plain accessors beside
 * what BaseDto declares.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrgOrgDto", description = "")
public class OrgOrgDto extends BaseDto {

    @ApiModelProperty(name = "orgName", value = "组织单元名称")
    private String orgName;

    @ApiModelProperty(name = "accountName", value = "渠道账号名称")
    private String accountName;
    /**
     * accountType is an Integer code documented from -1 (default) through 8, each value naming one
     * channel platform; nothing here checks the range, so any integer or null is stored as given.
     */
    @ApiModelProperty(name = "accountType", value = "账号类型##-1默认 0微信订阅号 1微信服务号 2微信小程序 3抖音 4快手 5淘宝 6支付宝 7facebook 8企业微信]")
    private Integer accountType;

    @ApiModelProperty(name = "orgId", value = "组织单元Id")
    private Long orgId;

    /**
     * orgType is documented as 0 for an ordinary organization, the default, and 1 for the main
     * organization, but the field reads null until setOrgType runs.
     */
    @ApiModelProperty(name = "orgType", value = "组织类型##0，普通组织，默认；1，主组织。")
    private Integer orgType;

    /**
     * orgGroupId is the id of the organization itself, kept apart from orgId, the id of the
     * organization unit; the two are set independently.
     */
    @ApiModelProperty(name = "orgGroupId", value = "组织Id")
    private Long orgGroupId;

    @ApiModelProperty(name = "account", value = "渠道账号")
    private String account;

    /**
     * status is documented as 1 for enabled and 0 for disabled; as an Integer it reads null until
     * set.
     */
    @ApiModelProperty(name = "status", value = "员工状态## 1启用,0禁用.默认启用")
    private Integer status;

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(final Integer accountType) {
        this.accountType = accountType;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgType(final Integer orgType) {
        this.orgType = orgType;
    }

    public void setOrgGroupId(final Long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getAccountName() {
        return accountName;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Integer getOrgType() {
        return orgType;
    }

    public Long getOrgGroupId() {
        return orgGroupId;
    }

    public String getAccount() {
        return account;
    }

    public Integer getStatus() {
        return status;
    }
}
