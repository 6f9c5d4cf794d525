/*
 * Query filter for positions by code, name, warehouseId and type. Fields left out stay null,
 * because the class supplies no defaults.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok's equals checks the class of the other object, so an instance never equals a
 * PositionUpdateReqDto, even when all four fields match.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "PositionQueryReqDto", description = "PositionQueryReqDto")
public class PositionQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "type", value = "type")
    private String type;
}
