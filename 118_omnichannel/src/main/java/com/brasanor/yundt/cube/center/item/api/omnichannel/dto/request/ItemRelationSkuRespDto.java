/*
 * Extends the base package's class of the same simple name, which is why the superclass is fully
 * qualified. It adds item code, item name and SKU code.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemRelationSkuRespDto", description = "ItemRelationSkuRespDto")
public class ItemRelationSkuRespDto extends com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto {

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
}
