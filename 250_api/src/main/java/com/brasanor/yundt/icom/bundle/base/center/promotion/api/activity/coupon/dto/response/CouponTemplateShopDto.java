/*
 * Pairs a shop code with a nullable Boolean flag documented as "not included", and implements
 * Serializable. An instance can be built empty, with a code only, or with both values.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CouponTemplateShopDto", description = "优惠券模板店铺dto")
public class CouponTemplateShopDto implements Serializable {
    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;
    
    /**
     * 不包含
     */
    @ApiModelProperty(name = "effective", value = "不包含")
    private Boolean effective;

    /**
     * <p>
     * Java Bean 无参构造器，勿删！
     * </p>
     */
    public CouponTemplateShopDto() {
    }

    /**
     * <p>
     * <font style="color:red">Discription:[构造函数]</font>
     * </p>
     * 
     * @param shopCode
     */
    public CouponTemplateShopDto(String shopCode) {
        // The one-argument constructor leaves effective null, not false.
        this.shopCode = shopCode;
    }

    /**
     * <p>
     * <font style="color:red">Discription:[构造函数]</font>
     * </p>
     * 
     * @param shopCode
     * @param effective
     */
    public CouponTemplateShopDto(String shopCode, Boolean effective) {
        this.shopCode = shopCode;
        this.effective = effective;
    }
    
    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Returns the Boolean wrapper, so a shop created with only a code yields null here, and
     * unboxing that into a boolean throws NullPointerException.
     */
    public Boolean isEffective() {
        return effective;
    }

    /**
     * Accepts null, which puts the flag back into the unset state that the one-argument
     * constructor leaves.
     */
    public void setEffective(Boolean effective) {
        this.effective = effective;
    }
}
