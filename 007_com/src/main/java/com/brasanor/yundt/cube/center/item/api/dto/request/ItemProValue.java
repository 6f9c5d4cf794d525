/*
 * Pairs a property name id with a name. Unlike the other beans here, it extends no RequestDto, so
 * Lombok's equality covers only these two fields.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemProValue", description = "ItemProValue")
public class ItemProValue {

    @ApiModelProperty(name = "propNameId", value = "propNameId")
    private Long propNameId;

    @ApiModelProperty(name = "name", value = "name")
    private String name;
}
