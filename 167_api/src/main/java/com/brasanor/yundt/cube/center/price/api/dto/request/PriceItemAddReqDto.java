/*
 * Describes one sku line to add to a price record: its place (price, shop, item, sku), several
 * price amounts, a quantity band and discount settings, as a Lombok bean with no validation.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * 价格商品明细新增请求
 */
@Data
@ApiModel(value = "PriceItemAddReqDto", description = "价格商品明细新增请求")
public class PriceItemAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "priceId", value = "价格单id")
    private Long priceId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    @ApiModelProperty(name = "skuDesc", value = "sku描述")
    private String skuDesc;

    /**
     * Prices are BigDecimal, so compare them with compareTo rather than equals: with equals, 10.0
     * and 10.00 differ because their scales differ.
     */
    @ApiModelProperty(name = "itemPrice", value = "价格")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "basePrice", value = "基础价")
    private BigDecimal basePrice;

    @ApiModelProperty(name = "costPrice", value = "成本价")
    private BigDecimal costPrice;

    /**
     * Lower and upper quantity bounds for this line; nothing checks that lowerLimit does not
     * exceed upperLimit, and either may be null.
     */
    @ApiModelProperty(name = "lowerLimit", value = "数量下限")
    private Integer lowerLimit;

    @ApiModelProperty(name = "upperLimit", value = "数量上限")
    private Integer upperLimit;

    /**
     * Pricing method, discount type and rate are Integer or BigDecimal values whose codes and
     * scale are not fixed here.
     */
    @ApiModelProperty(name = "priceModelSetType", value = "定价方式")
    private Integer priceModelSetType;

    @ApiModelProperty(name = "discountType", value = "折扣类型")
    private Integer discountType;

    @ApiModelProperty(name = "discountRate", value = "折扣率")
    private BigDecimal discountRate;

    @ApiModelProperty(name = "giftboxIncrPrice", value = "礼盒加价")
    private BigDecimal giftboxIncrPrice;
}
