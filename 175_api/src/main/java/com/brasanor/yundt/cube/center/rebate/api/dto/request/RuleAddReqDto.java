/*
 * Adds an organization name and an Integer status, for creating a rule, to whatever RuleReqDto
 * defines.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * RuleAddReqDto
 */
@ApiModel(value = "RuleAddReqDto", description = "RuleAddReqDto")
public class RuleAddReqDto extends RuleReqDto {

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    /**
     * status is an Integer, as in RuleQueryReqDto, so a query can filter on the same kind of code
     * set here.
     */
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
