/*
 * Carries the extra data for placing a single account-period order, on top of the fields inherited
 * from EngineOrderReq: the period type, the bill amount, the delivery time and the shop. Each
 * field is a plain property read and written through its getter and setter. There are no checks or
 * defaults, so every field stays null until it is set.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 账单中心 => 信用中心  账款分期单独下单入参
 * filePath： com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq
 * </p>
 */
public class AccountPeriodCreateReq extends EngineOrderReq {

    @ApiModelProperty(name = "accountPeriodType", value = "账期类型")
    private Integer accountPeriodType;

    /**
     * Marked required only in the Swagger model; nothing in this class rejects a null amount.
     */
    @ApiModelProperty(name = "billAmount", value = "账期金额",required = true)
    private BigDecimal billAmount;

    @ApiModelProperty(name = "deliveryTime",value = "出库时间")
    private Date deliveryTime;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "shop",value = "店铺名称",required = true)
    private String shop;

    public Integer getAccountPeriodType() {
        return accountPeriodType;
    }

    public void setAccountPeriodType(Integer accountPeriodType) {
        this.accountPeriodType = accountPeriodType;
    }

    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Stores the given Date reference as is, so later changes to that Date object show through the
     * getter.
     */
    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

}
