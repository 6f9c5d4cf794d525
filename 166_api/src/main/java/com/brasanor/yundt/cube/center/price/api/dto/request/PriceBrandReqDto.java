/*
 * Carries one brand-level discount rule of a price policy: the brand, whether the discount is
 * fixed or temporary, and the rate or fixed markup to apply. It travels nested in
 * PriceItemConditionAddReqDto. Its @NotNull rules take effect only when a validator is run on the
 * object itself.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * <p>Description: 价格政策-指定类目-品牌扣率配置信息Eo对象 </p>
 */
@ApiModel(value = "PriceBrandReqDto", description = "价格政策-指定类目-品牌扣率配置信息Eo对象")
public class PriceBrandReqDto extends RequestDto {

    /**
     * No constraint, so this may be null on entries that are not yet stored.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "priceId", value = "价格政策id")
    private Long priceId;
    @NotNull(message = "品牌id不能为空")
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;
    @NotNull(message = "品牌名称不能为空")
    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;
    /**
     * Nothing limits the value to the documented 1 or 2, so any other integer passes validation.
     */
    @NotNull(message = "扣率类型不能为空")
    @ApiModelProperty(name = "discountType", value = "扣率类型：1.固定扣率，2.临时扣率")
    private Integer discountType;
    /**
     * Neither amount is required or range-checked, so both may be null at once, and no scale is
     * fixed on these BigDecimals.
     */
    @ApiModelProperty(name = "discountRate", value = "折扣率")
    private BigDecimal discountRate;
    @ApiModelProperty(name = "incrPrice", value = "固定加价")
    private BigDecimal incrPrice;
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public Long getPriceId() {
        return priceId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setIncrPrice(BigDecimal incrPrice) {
        this.incrPrice = incrPrice;
    }

    public BigDecimal getIncrPrice() {
        return incrPrice;
    }

}
