/*
 * Represents one item taking part in a full-reduction activity, identified by shop, item and SKU,
 * with its code, name and price. Lombok's @Data generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 满减活动商品
 */
@Data
public class FullDecActItem {

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "SKU ID")
    private Long skuId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;

    /**
     * This is an Integer here, unlike the String field of the same name in ExcItemDto.
     */
    @ApiModelProperty(name = "supportSingleBuy")
    private Integer supportSingleBuy;
}
