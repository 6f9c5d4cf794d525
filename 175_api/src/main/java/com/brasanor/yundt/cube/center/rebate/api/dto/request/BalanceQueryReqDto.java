/*
 * Filter for looking up rebate accounts by organization id and user name. Both fields are optional
 * nullable objects, and this class sets no matching rule such as exact or partial match on the
 * name.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * BalanceQueryReqDto
 */
@ApiModel(value = "BalanceQueryReqDto", description = "BalanceQueryReqDto")
public class BalanceQueryReqDto {

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "userName", value = "userName")
    private String userName;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
