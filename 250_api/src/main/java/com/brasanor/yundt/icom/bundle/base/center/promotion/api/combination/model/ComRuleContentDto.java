/*
 * Holds the content of a bundle rule: a total price in yuan plus the list of items in the bundle.
 * Both fields are set independently, and nothing here checks one against the other.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <code>ComRuleContentDto</code>
 *
 * @描述：优惠套装条件内容
 *
 *
 */
@ApiModel(value = "ComRuleContentDto", description = "优惠套装条件内容")
public class ComRuleContentDto {

    /**
     * 套装总价(元)
     */
    @ApiModelProperty(name = "totalPrice", value = "套装总价(元)")
    private BigDecimal totalPrice;

    /**
     * 套装商品
     */
    @ApiModelProperty(name = "combinationItems", value = "套装商品")
    private List<ComItemDto> combinationItems;

    /**
     * Returns null until set. No check ties this price to the prices of the bundle items.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<ComItemDto> getCombinationItems() {
        return combinationItems;
    }

    /**
     * Keeps the given reference as is, so null or an empty list is accepted.
     */
    public void setCombinationItems(List<ComItemDto> combinationItems) {
        this.combinationItems = combinationItems;
    }
}
