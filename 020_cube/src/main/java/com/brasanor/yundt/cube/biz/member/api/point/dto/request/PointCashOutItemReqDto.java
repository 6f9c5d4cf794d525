/*
 * Carries one goods line for the cash-out calculate call: the sku, unit price, quantity, lower and
 * upper cash-out point bounds, and shop id. It exposes these through plain getters and setters and
 * does no validation.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 商品
 */
@ApiModel(value = "PointCashOutItemReqDto", description="积分抵现商品详情")
public class PointCashOutItemReqDto extends BaseVo {

    @ApiModelProperty(name = "sku", value = "sku")
    private String sku;

    /**
     * Price is a boxed Double and may be null, and unboxing a null value in arithmetic throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "price", value = "单价")
    private Double price;

    /**
     * Quantity is given per line; a sku that appears on several lines arrives as separate entries,
     * because calculate takes a List.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private Integer quantity;

    /**
     * The minimum and maximum bounds are sent exactly as set; this class never compares them, so a
     * minimum above the maximum passes through unchanged.
     */
    @ApiModelProperty(name = "minCashOutPoint", value = "最低抵现积分")
    private Integer minCashOutPoint;

    @ApiModelProperty(name = "maxCashOutPoint", value = "最高抵现积分")
    private Integer maxCashOutPoint;

    /**
     * Every field is a wrapper type, so any of them may be null when the list item is sent.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getMinCashOutPoint() {
        return minCashOutPoint;
    }

    public void setMinCashOutPoint(Integer minCashOutPoint) {
        this.minCashOutPoint = minCashOutPoint;
    }

    public Integer getMaxCashOutPoint() {
        return maxCashOutPoint;
    }

    public void setMaxCashOutPoint(Integer maxCashOutPoint) {
        this.maxCashOutPoint = maxCashOutPoint;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
