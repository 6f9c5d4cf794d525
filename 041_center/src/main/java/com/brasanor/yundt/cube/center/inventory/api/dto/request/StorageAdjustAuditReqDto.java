/*
 * Audit request that adds only a String status to the fields of RequestDto. Equality compares that
 * status together with the inherited state.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageAdjustAuditReqDto", description = "StorageAdjustAuditReqDto")
public class StorageAdjustAuditReqDto extends RequestDto {
    @ApiModelProperty(name = "status", value = "status")
    private String status;
}
