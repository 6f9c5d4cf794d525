/*
 * Response with an item's base information. It carries names, codes, brand, type and status
 * values, directory and shop-directory ids with names, seller and shop ids, and sale count. It
 * also holds nested lists of media, cycle-buy entries and SKU info, plus an attrs string. Equality
 * also includes the base response fields and compares the lists element by element.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemDetailBaseInfoRespDto", description = "ItemDetailBaseInfoRespDto")
public class ItemDetailBaseInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "displayName", value = "displayName")
    private String displayName;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * brand is carried as text next to brandId, and nothing in this class keeps the two
     * consistent.
     */
    @ApiModelProperty(name = "brand", value = "brand")
    private String brand;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    /**
     * type, busType and status are Integers, so null stays distinct from every code value.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    /**
     * dirId and dirName describe one directory, while shopDirId and shopDirName describe another;
     * each id is paired with its name only by convention.
     */
    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    @ApiModelProperty(name = "detail", value = "detail")
    private String detail;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shopDirId", value = "shopDirId")
    private Long shopDirId;

    @ApiModelProperty(name = "shopDirName", value = "shopDirName")
    private String shopDirName;

    /**
     * The lists hold whatever references the setters received; null and empty lists are both
     * possible.
     */
    @ApiModelProperty(name = "itemMediasList", value = "itemMediasList")
    private List<ItemMediasRespDto> itemMediasList;

    @ApiModelProperty(name = "saleCount", value = "saleCount")
    private Long saleCount;

    /**
     * cycleBuyByShopItem holds ItemCycleBuyRespDto objects, and its getter returns the same list
     * the setter received.
     */
    @ApiModelProperty(name = "cycleBuyByShopItem", value = "cycleBuyByShopItem")
    private List<ItemCycleBuyRespDto> cycleBuyByShopItem;

    @ApiModelProperty(name = "itemSkuList", value = "itemSkuList")
    private List<ItemSkuInfoRespDto> itemSkuList;

    /**
     * attrs is a single String here, whereas ItemDetailRespDto carries a list of
     * ItemAttributesRespDto objects.
     */
    @ApiModelProperty(name = "attrs", value = "attrs")
    private String attrs;
}
