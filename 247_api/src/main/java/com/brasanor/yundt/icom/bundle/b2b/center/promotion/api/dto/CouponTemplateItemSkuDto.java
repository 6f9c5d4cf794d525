/*
 * Holds one coupon template's link to an item code, a shop and a SKU, plus two flags, as a
 * Serializable JavaBean documented for Swagger. It carries data only: each setter stores the value
 * it is given, each getter returns it, and nothing is checked or derived.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 优惠券模板商品SKU关系Dto
 *
 **/
@ApiModel(value = "CouponTemplateItemSkuDto", description = "优惠券模板商品SKUDto")
public class CouponTemplateItemSkuDto implements Serializable {

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * A primitive boolean, so it reads false whenever it is never set or is missing from incoming
     * data. The same holds for effective below.
     */
    @ApiModelProperty(name = "exclude", value = "不包含")
    private boolean exclude;
    @ApiModelProperty(name = "effective", value = "是否有效")
    private boolean effective;
    /**
     * Wrapper Longs, unlike the flags above, so shopId and skuId stay null until set.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * The is-prefix getter makes the bean property name exclude, which JavaBean-based serializers
     * and Swagger use.
     */
    public boolean isExclude() {
        return exclude;
    }

    public void setExclude(boolean exclude) {
        this.exclude = exclude;
    }

    public boolean isEffective() {
        return effective;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
}
