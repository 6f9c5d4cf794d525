/*
 * Broad item search request combining keyword, category, brand, seller, shop, type, status, price
 * range, location, ordering and update-time filters. It has inclusion lists such as inItemIds and
 * exclusion lists such as outItemIds. Lombok generates accessors, toString and an equals and
 * hashCode that also include BaseReqDto fields. Apart from search, which starts as true, every
 * field is null until set, and no field is checked against another here.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSearchQueryReqDto", description = "ItemSearchQueryReqDto")
public class ItemSearchQueryReqDto extends BaseReqDto {

    /**
     * search is the only field with an initializer, so a new instance reports true. The Boolean
     * setter still accepts false or null.
     */
    @ApiModelProperty(name = "search", value = "search")
    private Boolean search = true;

    @ApiModelProperty(name = "keyword", value = "keyword")
    private String keyword;

    @ApiModelProperty(name = "itemType", value = "itemType")
    private Integer itemType;

    @ApiModelProperty(name = "dirIds", value = "dirIds")
    private List<Long> dirIds;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    /**
     * itemIds, inItemIds and outItemIds are three separate lists. This class does not merge them
     * or reject an id that appears in more than one.
     */
    @ApiModelProperty(name = "itemIds", value = "itemIds")
    private List<Long> itemIds;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopIds", value = "shopIds")
    private List<Long> shopIds;

    /**
     * Single values and lists exist side by side for subType, busType and shopId, and nothing here
     * decides which one applies when both are set.
     */
    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "subTypeList", value = "subTypeList")
    private List<Integer> subTypeList;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "busTypeList", value = "busTypeList")
    private List<Integer> busTypeList;

    @ApiModelProperty(name = "neType", value = "neType")
    private Integer neType;

    @ApiModelProperty(name = "inItemIds", value = "inItemIds")
    private List<Long> inItemIds;

    @ApiModelProperty(name = "prop", value = "prop")
    private String prop;

    /**
     * lat and lon are Doubles here, while ItemSearchReqDto keeps them as strings, so copying
     * between the two needs parsing.
     */
    @ApiModelProperty(name = "lat", value = "lat")
    private Double lat;

    @ApiModelProperty(name = "lon", value = "lon")
    private Double lon;

    /**
     * minPrice and maxPrice are independent BigDecimals, and a minPrice above maxPrice is not
     * rejected here.
     */
    @ApiModelProperty(name = "minPrice", value = "minPrice")
    private BigDecimal minPrice;

    @ApiModelProperty(name = "maxPrice", value = "maxPrice")
    private BigDecimal maxPrice;

    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    @ApiModelProperty(name = "orderBy", value = "orderBy")
    private String orderBy;

    @ApiModelProperty(name = "filterShop", value = "filterShop")
    private Boolean filterShop;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemSkuCode", value = "itemSkuCode")
    private String itemSkuCode;

    @ApiModelProperty(name = "backDirId", value = "backDirId")
    private Long backDirId;

    @ApiModelProperty(name = "isOffShelf", value = "isOffShelf")
    private Boolean isOffShelf;

    @ApiModelProperty(name = "inBrandIds", value = "inBrandIds")
    private List<Long> inBrandIds;

    @ApiModelProperty(name = "outItemIds", value = "outItemIds")
    private List<Long> outItemIds;

    @ApiModelProperty(name = "updateBeginTime", value = "updateBeginTime")
    private String updateBeginTime;

    @ApiModelProperty(name = "updateEndTime", value = "updateEndTime")
    private String updateEndTime;

    @ApiModelProperty(name = "distribType", value = "distribType")
    private Integer distribType;
}
