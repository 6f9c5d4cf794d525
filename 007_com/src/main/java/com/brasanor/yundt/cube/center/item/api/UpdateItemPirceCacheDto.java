/*
 * Pairs a SKU id with an item id as a request body; both are boxed Long, so either may be null,
 * and @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.item.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "UpdateItemPirceCacheDto", description = "UpdateItemPirceCacheDto")
public class UpdateItemPirceCacheDto {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;
}
