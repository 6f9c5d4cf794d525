/*
 * Audit request for a transfer order: the order id, the integer status to apply, and a free-text
 * auditDesc with no length limit declared here. Lombok generates the accessors and equality.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TransferOrderAuditReqDto", description = "TransferOrderAuditReqDto")
public class TransferOrderAuditReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "auditDesc", value = "auditDesc")
    private String auditDesc;
}
