/*
 * Pairs one SKU id with its price limits per price type, in a map keyed by type id.
 */
package com.brasanor.yundt.cube.center.price.dto.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Map;

import javax.validation.constraints.NotNull;

@ApiModel(value = "BasePriceApplySkuInfo", description = "适用的sku信息")
public class BasePriceApplySkuInfo {

    @NotNull
    @ApiModelProperty(name = "skuPriceMap", value = "sku价格限制 {key：typeId, value: 价格}")
    private Map<Long, BigDecimal> skuPriceMap;

    @NotNull
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    public void setSkuPriceMap(final Map<Long, BigDecimal> skuPriceMap) {
        this.skuPriceMap = skuPriceMap;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public Map<Long, BigDecimal> getSkuPriceMap() {
        return skuPriceMap;
    }

    public Long getSkuId() {
        return skuId;
    }
}
