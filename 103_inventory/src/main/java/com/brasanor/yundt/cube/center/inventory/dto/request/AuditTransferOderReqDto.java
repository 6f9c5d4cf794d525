/*
 * Request body for auditing a transfer order: it names the order by id and carries the reviewer's
 * remark and the pass or reject decision.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel (value = "AuditTransferOderReqDto" , description = "审核调拨单对象")
public class AuditTransferOderReqDto extends RequestDto {

    @ApiModelProperty(name = "transferOrderId", value = "调拨单id")
    private Long transferOrderId;
    @ApiModelProperty(name = "auditRemark", value = "审核备注")
    private String auditRemark;
    // A Boolean wrapper, so it has three states: true, false, or null when the caller leaves it
    // unset. Code that reads it must handle null before unboxing.
    @ApiModelProperty(name = "pass", value = "审核是否通过")
    private Boolean pass;

    public Long getTransferOrderId() {
        return transferOrderId;
    }

    public void setTransferOrderId(Long transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public Boolean getPass() {
        return pass;
    }

    public void setPass(Boolean pass) {
        this.pass = pass;
    }

}
