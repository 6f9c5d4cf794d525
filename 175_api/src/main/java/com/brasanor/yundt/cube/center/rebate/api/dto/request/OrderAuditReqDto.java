/*
 * Carries one audit decision, a status plus a description, that applies to a batch of rebate
 * orders given as a list of order update requests.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrderAuditReqDto", description = "Order审核对象")
public class OrderAuditReqDto extends RequestDto {

    @ApiModelProperty("审核描述")
    private String auditDesc;

    /**
     * Only the two values in the label are expected, but the field is a plain string with no
     * check, so any other value passes through unchanged.
     */
    @ApiModelProperty("审核状态(PASS:通过，REJECT：不通过)")
    private String auditStatus;

    @ApiModelProperty("审核返利单集合")
    private List<OrderModifyReqDto> orderModifyReqDtos;

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public List<OrderModifyReqDto> getOrderModifyReqDtos() {
        return orderModifyReqDtos;
    }

    public void setOrderModifyReqDtos(List<OrderModifyReqDto> orderModifyReqDtos) {
        this.orderModifyReqDtos = orderModifyReqDtos;
    }
}
