/*
 * Request for a single rule that carries id, code, name, status and inObjectId as nullable Lombok
 * properties.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "RuleReqDto", description = "RuleReqDto")
public class RuleReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;
    @ApiModelProperty(name = "code", value = "code")
    private String code;
    @ApiModelProperty(name = "name", value = "name")
    private String name;
    /**
     * status is an Integer here, while InspectionReleaseTaskReqDto and StorageAdjustAuditReqDto
     * use String status fields, so the values do not pass between them without conversion.
     */
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;
    @ApiModelProperty(name = "inObjectId", value = "inObjectId")
    private Long inObjectId;
}
