/*
 * Records an audit decision as a status string and a free-text suggestion. The object holds no id
 * of its own, so it does not by itself say which policy is audited.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * PolicyAuditReqDto
 */
@ApiModel(value = "PolicyAuditReqDto", description = "PolicyAuditReqDto")
public class PolicyAuditReqDto {

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "suggestion", value = "suggestion")
    private String suggestion;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
