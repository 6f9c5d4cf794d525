/*
 * Query request with optional category id, item code and item name filters. Each field is null
 * when unset, and Lombok supplies accessors plus equality that calls BaseReqDto.equals.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemRelationSkuReqDto", description = "ItemRelationSkuReqDto")
public class ItemRelationSkuReqDto extends BaseReqDto {

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;
}
