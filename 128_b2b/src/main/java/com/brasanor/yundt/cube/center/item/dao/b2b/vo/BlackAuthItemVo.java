/*
 * Pairs an item id with a SKU id, both nullable Longs, with Lombok-generated accessors and value
 * equality.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "BlackAuthItemVo", description = "BlackAuthItemVo")
public class BlackAuthItemVo {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
