/*
 * Adds only an Integer status to BaseReqDto. It has the same single field as SupplierReqDto, yet
 * the generated equals never treats instances of the two types as equal.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SupplierModifyReqDto", description = "SupplierModifyReqDto")
public class SupplierModifyReqDto extends BaseReqDto {

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;
}
