/*
 * Links an item and SKU to a shop as three nullable Long ids; Lombok @Data makes two instances
 * equal when all three ids match.
 */
package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "DirShelfItemVo", description = "DirShelfItemVo")
public class DirShelfItemVo {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;
}
