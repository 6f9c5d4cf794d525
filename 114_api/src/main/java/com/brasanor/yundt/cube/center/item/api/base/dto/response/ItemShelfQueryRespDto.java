/*
 * Describes a shelved item: item, shop, brand and dir identity, itemName and imgPath, the
 * itemStatus, itemType, subType and busType codes, and a nested list of ItemShelfSkuRespDto that
 * carry per-SKU prices. Dir data appears twice, once as the single dirId and dirName and once as
 * dirIdList and dirNameList, and the front dirs have their own id and name lists.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemShelfQueryRespDto", description = "ItemShelfQueryRespDto")
public class ItemShelfQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    /**
     * Each element can carry its own itemPriceList, so equals and hashCode walk through two levels
     * of nested lists.
     */
    @ApiModelProperty(name = "skuList", value = "skuList")
    private List<ItemShelfSkuRespDto> skuList;

    @ApiModelProperty(name = "brand", value = "brand")
    private String brand;

    /**
     * The id and name lists are independent fields, and nothing here keeps their sizes equal.
     */
    @ApiModelProperty(name = "dirIdList", value = "dirIdList")
    private List<Long> dirIdList;

    @ApiModelProperty(name = "dirNameList", value = "dirNameList")
    private List<String> dirNameList;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "imgPath", value = "imgPath")
    private String imgPath;

    @ApiModelProperty(name = "frontDirIdList", value = "frontDirIdList")
    private List<Long> frontDirIdList;

    @ApiModelProperty(name = "frontDirNameList", value = "frontDirNameList")
    private List<String> frontDirNameList;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    @ApiModelProperty(name = "itemStatus", value = "itemStatus")
    private Integer itemStatus;

    @ApiModelProperty(name = "itemType", value = "itemType")
    private Integer itemType;
}
