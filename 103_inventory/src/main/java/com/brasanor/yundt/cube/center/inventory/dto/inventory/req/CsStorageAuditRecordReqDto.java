/*
 * Records an audit decision on a storage order: the source order number, the audit result, its
 * type and a free-text remark, all optional strings.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsStorageAuditRecordReqDto", description = "CsStorageAuditRecordReqDto")
public class CsStorageAuditRecordReqDto extends RequestDto {
    /**
     * auditResult is a free string rather than an enum, so any value passes through this DTO
     * unchecked.
     */
    @ApiModelProperty(name = "auditResult", value = "auditResult")
    private String auditResult;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "orderSrcNo", value = "orderSrcNo")
    private String orderSrcNo;
}
