/*
 * Names the in-planned order to audit by orderNo and carries the audit result and a remark.
 * auditResult is a String, so its allowed values and their effect are not fixed by this type.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderAuditReqDto", description = "CsInPlannedOrderAuditReqDto")
public class CsInPlannedOrderAuditReqDto extends RequestDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "auditResult", value = "auditResult")
    private String auditResult;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;
}
