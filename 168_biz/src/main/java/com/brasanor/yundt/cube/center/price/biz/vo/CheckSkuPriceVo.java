/*
 * Pairs a SKU id with a BigDecimal price limit in a mutable bean; both fields start null and each
 * setter stores its value unchanged.
 */
package com.brasanor.yundt.cube.center.price.biz.vo;

import java.math.BigDecimal;

public class CheckSkuPriceVo {

    private Long skuId;

    private BigDecimal priceLimit;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getPriceLimit() {
        return priceLimit;
    }

    public void setPriceLimit(BigDecimal priceLimit) {
        this.priceLimit = priceLimit;
    }
}
