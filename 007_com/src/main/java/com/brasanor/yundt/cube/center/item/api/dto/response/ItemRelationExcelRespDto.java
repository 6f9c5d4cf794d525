/*
 * Row shape for an item-relation sheet. Each row gives the item's code and name, its three product
 * class level names and class code, and the platform, shop and channel item it maps to.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemRelationExcelRespDto", description = "ItemRelationExcelRespDto")
public class ItemRelationExcelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * Only the level names are carried here, whereas BdItemDetailRespDto also holds a code for
     * each level.
     */
    @ApiModelProperty(name = "prodLargeClass", value = "prodLargeClass")
    private String prodLargeClass;

    @ApiModelProperty(name = "prodSecClassify", value = "prodSecClassify")
    private String prodSecClassify;

    @ApiModelProperty(name = "prodThrClassify", value = "prodThrClassify")
    private String prodThrClassify;

    @ApiModelProperty(name = "prodClassCode", value = "prodClassCode")
    private String prodClassCode;

    @ApiModelProperty(name = "platformName", value = "platformName")
    private String platformName;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "channelItemCode", value = "channelItemCode")
    private String channelItemCode;

    @ApiModelProperty(name = "channelItemName", value = "channelItemName")
    private String channelItemName;

    /**
     * skuId is a String here, matching ItemShopPlatforms, rather than the Long skuId used in other
     * responses.
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private String skuId;
}
