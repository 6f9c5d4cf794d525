/*
 * Holds one price item's price together with the quantity range it applies to, through plain
 * getters and setters with no logic.
 */
package com.brasanor.yundt.cube.center.price.dto.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "PriceAndNumLimitDto", description = "PriceAndNumLimitDto")
public class PriceAndNumLimitDto {

    /**
     * Identifies the price item that this price and range belong to.
     */
    @ApiModelProperty(name = "priceItemId", value = "价格商品明细id")
    private Long priceItemId;
    @ApiModelProperty(name = "itemPrice", value = "价格")
    private BigDecimal itemPrice;
    /**
     * Both bounds are boxed Integers and stay null until set, so unboxing an unset bound into an
     * int throws NullPointerException; the class stores whatever values it is given without
     * comparing them.
     */
    @ApiModelProperty(name = "upperLimit", value = "数量区间上限")
    private Integer upperLimit;
    @ApiModelProperty(name = "lowerLimit", value = "数量区间下限")
    private Integer lowerLimit;

    public void setPriceItemId(final Long priceItemId) {
        this.priceItemId = priceItemId;
    }

    public void setItemPrice(final BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setUpperLimit(final Integer upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setLowerLimit(final Integer lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public Long getPriceItemId() {
        return priceItemId;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public Integer getUpperLimit() {
        return upperLimit;
    }

    public Integer getLowerLimit() {
        return lowerLimit;
    }
}
