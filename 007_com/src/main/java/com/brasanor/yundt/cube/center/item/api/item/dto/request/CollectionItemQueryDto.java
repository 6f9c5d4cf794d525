/*
 * Request body for adding a collected item: item and shop ids and names plus an addChannel value.
 */
package com.brasanor.yundt.cube.center.item.api.item.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * ICollectionApi.addItem sends this object as its JSON body.
 */
@Data
@ApiModel(value = "CollectionItemQueryDto", description = "CollectionItemQueryDto")
public class CollectionItemQueryDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "addChannel", value = "addChannel")
    private String addChannel;
}
