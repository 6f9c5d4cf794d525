/*
 * Holds one quantity tier of a SKU's direct price: a lower bound, an upper bound and the price for
 * that range. PriceItemSkuLimitRespDto carries a list of these tiers, and this bean only stores
 * and returns the values.
 */
package com.brasanor.yundt.cube.center.price.dto.item;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "PriceItemSkuSectionRespDto", description = "价格政策适用商品区间数量价格")
public class PriceItemSkuSectionRespDto extends BaseVo {

    /**
     * The bounds are nullable Integers that are never checked, so lowerLimit may exceed
     * upperLimit. This class does not fix whether either bound is inclusive.
     */
    @ApiModelProperty(name = "upperLimit", value = "最大数量")
    private Integer upperLimit;

    @ApiModelProperty(name = "itemPrice", value = "区间价格")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "lowerLimit", value = "最小数量")
    private Integer lowerLimit;

    public void setUpperLimit(final Integer upperLimit) {
        this.upperLimit = upperLimit;
    }

    /**
     * BigDecimal equality depends on scale, so match tier prices with compareTo rather than
     * equals.
     */
    public void setItemPrice(final BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setLowerLimit(final Integer lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public Integer getUpperLimit() {
        return this.upperLimit;
    }

    public BigDecimal getItemPrice() {
        return this.itemPrice;
    }

    public Integer getLowerLimit() {
        return this.lowerLimit;
    }
}
