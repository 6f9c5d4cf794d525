/*
 * Plain bean that carries one customer's supply price for a bundle item, with hand-written
 * accessors that store and return values unchanged and do no validation.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 各客户组合品供货价
 */
public class ItemBundlesSupplyPriceRespDto {

    @ApiModelProperty(name="customerCode", value="客户编码")
    private String customerCode;

    @ApiModelProperty(name="customerName", value="客户名称")
    private String customerName;

    /**
     * BigDecimal keeps the price as an exact decimal, and it stays null until the setter is
     * called.
     */
    @ApiModelProperty(name="supplyPrice", value="供货价")
    private BigDecimal supplyPrice;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public BigDecimal getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(BigDecimal supplyPrice) {
        this.supplyPrice = supplyPrice;
    }
}
