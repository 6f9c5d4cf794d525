/*
 * Extended item detail that combines the item's SKU list and media list with inventory quantity as
 * a String. It also carries sale and status flags, collection state, a sub-item code map, a sales
 * count and spec content.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemExtDetailRespDto", description = "ItemExtDetailRespDto")
public class ItemExtDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "skuRespDtoList", value = "skuRespDtoList")
    private List<ItemSkuRespDto> skuRespDtoList;

    /**
     * inventoryQuantity is a String, so any arithmetic needs parsing first.
     */
    @ApiModelProperty(name = "inventoryQuantity", value = "inventoryQuantity")
    private String inventoryQuantity;

    @ApiModelProperty(name = "itemMediasList", value = "itemMediasList")
    private List<ItemMediasRespDto> itemMediasList;

    /**
     * isAllowSale and status are Integers but isCollect is a String, so check each type before
     * comparing flags; because the is-prefix rule applies only to primitive boolean, Lombok names
     * this getter getIsAllowSale.
     */
    @ApiModelProperty(name = "isAllowSale", value = "isAllowSale")
    private Integer isAllowSale;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "isCollect", value = "isCollect")
    private String isCollect;

    @ApiModelProperty(name = "collectItemId", value = "collectItemId")
    private Long collectItemId;

    /**
     * Keyed by sub-item code with Integer values, the same shape as in
     * EffectiveStaticsItemRespDto; the map may be null.
     */
    @ApiModelProperty(name = "subItemCodeMap", value = "subItemCodeMap")
    private Map<String, Integer> subItemCodeMap;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "saleCount", value = "saleCount")
    private Long saleCount;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "specContent", value = "specContent")
    private String specContent;
}
