/*
 * Carries one SKU's price setting for a price policy as a mutable bean that Swagger documents for
 * the API. Callers fill and read it only through the paired setters and getters, and nothing here
 * checks the values or derives one field from another.
 */
package com.brasanor.yundt.cube.center.price.dto.item;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ItemPriceReqDto", description = "价格政策直接定价dto")
public class ItemPriceReqDto {

    /**
     * Every field uses a wrapper type, so any of them may be null when a client leaves it out, and
     * nothing here enforces which fields belong to which pricing mode.
     */
    @ApiModelProperty(name = "discountRate", value = "扣率值")
    private BigDecimal discountRate;

    /**
     * Per the annotation, 0 goes with a directly set itemPrice and 1 with pricing by discountRate,
     * so a reader should pick the field by this value; any other integer is stored unchecked.
     */
    @ApiModelProperty(name = "priceModelSetType", value = "0. 直接定价，1.扣率定价")
    private Integer priceModelSetType;

    @ApiModelProperty(name = "itemPrice", value = "价格")
    private BigDecimal itemPrice;

    /**
     * lowerLimit and upperLimit bound a quantity range, and the setters do not compare them, so a
     * lower limit of 10 with an upper limit of 5 is kept exactly as given.
     */
    @ApiModelProperty(name = "upperLimit", value = "数量区间上限，最大数")
    private Integer upperLimit;

    @ApiModelProperty(name = "discountType", value = "扣率类型：1.固定扣率，2.临时扣率")
    private Integer discountType;

    @ApiModelProperty(name = "lowerLimit", value = "数量区间下限，最小数")
    private Integer lowerLimit;

    @ApiModelProperty(name = "giftboxIncrPrice", value = "礼盒加价（星河健康固定加价用该字段）")
    private BigDecimal giftboxIncrPrice;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * BigDecimal keeps its scale, so a rate of 0.80 and one of 0.8 are not equal() though
     * compareTo() returns 0; compare stored rates with compareTo.
     */
    public void setDiscountRate(final BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    public void setPriceModelSetType(final Integer priceModelSetType) {
        this.priceModelSetType = priceModelSetType;
    }

    public void setItemPrice(final BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setUpperLimit(final Integer upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setDiscountType(final Integer discountType) {
        this.discountType = discountType;
    }

    public void setLowerLimit(final Integer lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setGiftboxIncrPrice(final BigDecimal giftboxIncrPrice) {
        this.giftboxIncrPrice = giftboxIncrPrice;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getDiscountRate() {
        return this.discountRate;
    }

    public Integer getPriceModelSetType() {
        return this.priceModelSetType;
    }

    public BigDecimal getItemPrice() {
        return this.itemPrice;
    }

    public Integer getUpperLimit() {
        return this.upperLimit;
    }

    public Integer getDiscountType() {
        return this.discountType;
    }

    public Integer getLowerLimit() {
        return this.lowerLimit;
    }

    public BigDecimal getGiftboxIncrPrice() {
        return this.giftboxIncrPrice;
    }

    public Long getSkuId() {
        return this.skuId;
    }
}
