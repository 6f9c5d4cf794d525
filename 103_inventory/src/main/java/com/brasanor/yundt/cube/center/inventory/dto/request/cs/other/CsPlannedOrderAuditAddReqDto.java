/*
 * Records a new audit entry for a planned order: the auditor by id and name, the order by platform
 * number, number, type and business type, and the result with a remark.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsPlannedOrderAuditAddReqDto", description = "CsPlannedOrderAuditAddReqDto")
public class CsPlannedOrderAuditAddReqDto extends RequestDto {
    /**
     * The auditor's id and name are independent, and this class does not check that they match.
     */
    @ApiModelProperty(name = "auditUserId", value = "auditUserId")
    private Long auditUserId;

    @ApiModelProperty(name = "auditUserName", value = "auditUserName")
    private String auditUserName;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "auditResult", value = "auditResult")
    private String auditResult;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;
}
