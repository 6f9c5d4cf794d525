/*
 * Identifies a document for automatic inventory audit by id, with document type and business type
 * each given as two strings, one of them suffixed Code.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InventoryAutoAuditReqDto", description = "InventoryAutoAuditReqDto")
public class InventoryAutoAuditReqDto extends RequestDto {
    @ApiModelProperty(name = "documentTypeCode", value = "documentTypeCode")
    private String documentTypeCode;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "businessTypeCode", value = "businessTypeCode")
    private String businessTypeCode;

    @ApiModelProperty(name = "documentType", value = "documentType")
    private String documentType;

    /**
     * Nothing here requires id or any of the type fields to be set, so unset ones arrive as null.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
