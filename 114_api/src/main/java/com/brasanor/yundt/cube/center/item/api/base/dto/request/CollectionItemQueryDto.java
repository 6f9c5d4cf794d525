/*
 * Body that ICollectionApi.addItem posts, with item name, shop name, add channel and shop id on
 * top of the inherited itemId. No constraint annotations appear among these fields for @Valid to
 * check.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CollectionItemQueryDto", description = "CollectionItemQueryDto")
public class CollectionItemQueryDto extends BaseReqDto {

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "addChannel", value = "addChannel")
    private String addChannel;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;
}
