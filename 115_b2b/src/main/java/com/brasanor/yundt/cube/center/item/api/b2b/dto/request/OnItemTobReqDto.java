/*
 * Request body naming an item, SKU, shop and directory by id, with two Integer type codes.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "OnItemTobReqDto", description = "OnItemTobReqDto")
public class OnItemTobReqDto extends RequestDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    /**
     * busType and itemType are bare Integers with no enum in this code. Their valid values are set
     * by the receiving service.
     */
    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    @ApiModelProperty(name = "itemType", value = "itemType")
    private Integer itemType;
}
