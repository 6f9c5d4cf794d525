/*
 * Response base for this package: it extends the class of the same simple name in com.brasanor.dto
 * and adds four fields. The response DTOs in this package that declare extends BaseRespDto resolve
 * to this class, so each of them carries these fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BaseRespDto", description = "BaseRespDto")
public class BaseRespDto extends com.brasanor.dto.BaseRespDto {

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "dr", value = "dr")
    private Integer dr;

    /**
     * organizationId and organizationName are separate fields; nothing here keeps them consistent
     * with each other.
     */
    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;
}
