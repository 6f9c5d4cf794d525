/*
 * Describes one SKU price policy lookup: customer, shop, item and SKU ids, sell price, buy
 * quantity, policy date and a ladder price method code. Six fields also get fluent setters that
 * return this, so a caller can write new SimpleSkuPriceQueryReqDto().skuId(1L).buyNum(3). Lombok
 * @Data adds getters, setters, equals, hashCode and toString. Unlike the other requests, it does
 * not extend RequestDto.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 单个sku的价格政策查询请求，可链式填写
 */
@Data
@ApiModel(value = "SimpleSkuPriceQueryReqDto", description = "单个sku的价格政策查询请求")
public class SimpleSkuPriceQueryReqDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * There is no fluent method for sellPrice or ladderPriceCalcMethod, so these two are set
     * through the Lombok setters.
     */
    @ApiModelProperty(name = "sellPrice", value = "sku销售价")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "buyNum", value = "购买数量")
    private Integer buyNum;

    /**
     * This class applies no default, so a null date stays null in the request.
     */
    @ApiModelProperty(name = "policyDate", value = "政策查询日期，为空时取当前时间")
    private Date policyDate;

    @ApiModelProperty(name = "ladderPriceCalcMethod", value = "阶梯价取价方式，见LadderPriceCalcMethodEnum")
    private Integer ladderPriceCalcMethod;

    /**
     * Assigns the value and returns this same instance, so calls can be chained. No copy is made,
     * so every reference to the object sees the change.
     */
    public SimpleSkuPriceQueryReqDto customerId(Long customerId) {
        this.customerId = customerId;
        return this;
    }

    public SimpleSkuPriceQueryReqDto shopId(Long shopId) {
        this.shopId = shopId;
        return this;
    }

    public SimpleSkuPriceQueryReqDto itemId(Long itemId) {
        this.itemId = itemId;
        return this;
    }

    public SimpleSkuPriceQueryReqDto skuId(Long skuId) {
        this.skuId = skuId;
        return this;
    }

    public SimpleSkuPriceQueryReqDto buyNum(Integer buyNum) {
        this.buyNum = buyNum;
        return this;
    }

    public SimpleSkuPriceQueryReqDto policyDate(Date policyDate) {
        this.policyDate = policyDate;
        return this;
    }
}
