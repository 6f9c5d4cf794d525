/*
 * Condition object for item and SKU searches. It combines a seller, an item code and name, single
 * brand and directory ids, and list forms of brand, directory, type and SKU ids.
 */
package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ItemSkuConditionVo", description = "ItemSkuConditionVo")
public class ItemSkuConditionVo {

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    /**
     * brandId and brandIdList, like dirId and dirIdList, are independent fields, and nothing here
     * keeps them consistent.
     */
    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "typeList", value = "typeList")
    private List<Integer> typeList;

    @ApiModelProperty(name = "brandIdList", value = "brandIdList")
    private List<Long> brandIdList;

    @ApiModelProperty(name = "dirIdList", value = "dirIdList")
    private List<Long> dirIdList;

    @ApiModelProperty(name = "skuIdList", value = "skuIdList")
    private List<Long> skuIdList;

    /**
     * A second SKU id list kept apart from skuIdList; this class does not say how a consumer
     * combines the two.
     */
    @ApiModelProperty(name = "outSkuIdList", value = "outSkuIdList")
    private List<Long> outSkuIdList;
}
