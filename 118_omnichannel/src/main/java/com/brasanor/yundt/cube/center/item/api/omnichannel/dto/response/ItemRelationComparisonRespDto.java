/*
 * Response row for an item relation comparison: item and SKU codes, the shop code and name, and
 * the related SKU relation record.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Like ChannelItemRespDto, this class imports the base BaseRespDto explicitly, so it extends that
 * class rather than the omnichannel one.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemRelationComparisonRespDto", description = "ItemRelationComparisonRespDto")
public class ItemRelationComparisonRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    /**
     * The base ItemRelationSkuRespDto, imported explicitly, not the omnichannel subclass that adds
     * item code, item name and SKU code.
     */
    @ApiModelProperty(name = "itemRelationSkuRespDto", value = "itemRelationSkuRespDto")
    private ItemRelationSkuRespDto itemRelationSkuRespDto;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;
}
