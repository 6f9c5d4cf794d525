/*
 * Package rule for a combination promotion: the set's total price in yuan, plus the GCombination
 * items that make up the set.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.combination;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "CombinationRuleContent", description = "促销内容条件明细")
public class CombinationRuleContent {

    /**
     * BigDecimal keeps the amount exact. It is stored as set and not computed from the items'
     * combinationPrice or quantities.
     */
    @ApiModelProperty(name = "totalPrice", value = "套装总价(元)")
    private BigDecimal totalPrice;

    @ApiModelProperty(name = "combinationItems", value = "套装商品")
    private List<GCombination> combinationItems;

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<GCombination> getCombinationItems() {
        return combinationItems;
    }

    public void setCombinationItems(List<GCombination> combinationItems) {
        this.combinationItems = combinationItems;
    }
}
