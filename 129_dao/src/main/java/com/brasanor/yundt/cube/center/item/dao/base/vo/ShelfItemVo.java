/*
 * Carries a shelf item as single values: item, SKU, shop, seller, brand and directory ids, price,
 * statuses, names and type. It also holds list or set forms of shelf, shop, seller, item, brand
 * and directory ids. Lombok @Data generates accessors and value equality over all of them, and the
 * ShelfItemVo in the dao.vo package extends this class.
 */
package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
@ApiModel(value = "ShelfItemVo", description = "ShelfItemVo")
public class ShelfItemVo {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * BigDecimal, so equality between two instances also compares the scale of the price.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    @ApiModelProperty(name = "distribution", value = "distribution")
    private Integer distribution;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "groupBy", value = "groupBy")
    private Integer groupBy;

    /**
     * Boxed Boolean, so sellOut has three states: true, false, and null when unset.
     */
    @ApiModelProperty(name = "sellOut", value = "sellOut")
    private Boolean sellOut;

    @ApiModelProperty(name = "itemStatus", value = "itemStatus")
    private Integer itemStatus;

    /**
     * A Set, so duplicate shelf ids collapse, and under Lombok equals two instances match on
     * shelfIds whatever the insertion order.
     */
    @ApiModelProperty(name = "shelfIds", value = "shelfIds")
    private Set<Long> shelfIds;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * shopIds, sellerIds, itemIds, brandIds and dirIds are independent of shopId, sellerId,
     * itemId, brandId and dirId, and nothing here copies one into the other.
     */
    @ApiModelProperty(name = "shopIds", value = "shopIds")
    private List<Long> shopIds;

    @ApiModelProperty(name = "sellerIds", value = "sellerIds")
    private List<Long> sellerIds;

    @ApiModelProperty(name = "itemIds", value = "itemIds")
    private List<Long> itemIds;

    @ApiModelProperty(name = "brandIds", value = "brandIds")
    private List<Long> brandIds;

    @ApiModelProperty(name = "dirIds", value = "dirIds")
    private List<Long> dirIds;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "itemType", value = "itemType")
    private Integer itemType;
}
