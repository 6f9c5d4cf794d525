/*
 * Holds one row of a store redemption ranking: a store's code, its name and how many redemptions
 * it has, all as Strings set and read through plain accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CouponStatisticShopDto", description = "门店核销排行")
public class CouponStatisticShopDto {

    @ApiModelProperty(name = "checkShopCode", value = "核销门店编码")
    private String checkShopCode;

    @ApiModelProperty(name = "checkShopName", value = "核销门店")
    private String checkShopName;

    /**
     * The redemption count is kept as text, so any ordering by it needs a numeric conversion
     * first; compared as Strings, "9" sorts after "10".
     */
    @ApiModelProperty(name = "prodNum", value = "核销数量")
    private String prodNum;

    public String getCheckShopCode() {
        return checkShopCode;
    }

    public void setCheckShopCode(String checkShopCode) {
        this.checkShopCode = checkShopCode;
    }

    public String getCheckShopName() {
        return checkShopName;
    }

    public void setCheckShopName(String checkShopName) {
        this.checkShopName = checkShopName;
    }

    public String getProdNum() {
        return prodNum;
    }

    public void setProdNum(String prodNum) {
        this.prodNum = prodNum;
    }
}
