/*
 * Carries one audit decision: the id of the audit record, a status and a free-text opinion.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AuditReqDto", description = "审核")
public class AuditReqDto {

    @ApiModelProperty(name = "id", value = "审核id")
    private Long id;

    /**
     * The documented values are PASS and REFUSE, but the field is a plain String and setStatus
     * accepts any text, including null.
     */
    @ApiModelProperty(name = "status", value = "审核状态(PASS/REFUSE)")
    private String status;

    @ApiModelProperty(name = "result", value = "审核意见")
    private String result;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
