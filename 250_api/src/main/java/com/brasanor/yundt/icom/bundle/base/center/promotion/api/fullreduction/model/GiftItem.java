/*
 * Describes a gift handed out by a return-gift tier, identified by shop, item and SKU, with its
 * code, names and price. ReturnGiftContent holds these in giftItems, and Lombok supplies the
 * accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 赠品
 */
@Data
public class GiftItem {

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

    @ApiModelProperty(name = "num", value = "赠送数量")
    private Long num;

    /**
     * num is the count per gift and totalGiftNum is the overall cap. Both are Long, and nothing in
     * this class checks that num stays within totalGiftNum.
     */
    @ApiModelProperty(name = "totalGiftNum", value = "赠送总数上限")
    private Long totalGiftNum;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    @ApiModelProperty(name = "price")
    private BigDecimal price;
}
