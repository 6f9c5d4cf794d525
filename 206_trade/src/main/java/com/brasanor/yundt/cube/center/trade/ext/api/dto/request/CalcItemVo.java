/*
 * Holds one item line for coupon-by-coupon calculation: the shop, the SKU, the quantity, unit
 * prices before and after discount, the total, and the shop and platform discount parts.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Lombok generates a getter and setter for each field.
 */
@Getter
@Setter
@ApiModel(value = "CalcItemVo", description = "逐张优惠券计算的商品行")
public class CalcItemVo {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "skuId", value = "sku id")
    private String skuId;

    @ApiModelProperty(name = "num", value = "数量")
    private Integer num;

    @ApiModelProperty(name = "price", value = "计算前单价")
    private BigDecimal price;

    @ApiModelProperty(name = "discountPrice", value = "优惠后单价")
    private BigDecimal discountPrice;

    /**
     * Nothing ties itemTotalAmount to price times num; for example, 3 units at 10.00 give 30.00
     * only if a caller sets it that way.
     */
    @ApiModelProperty(name = "itemTotalAmount", value = "计算前商品总额")
    private BigDecimal itemTotalAmount;

    @ApiModelProperty(name = "shopDiscountAmount", value = "店铺优惠")
    private BigDecimal shopDiscountAmount;

    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠")
    private BigDecimal platformDiscountAmount;
}
