/*
 * Holds one supply price setting for a sub-item of a bundle: the main item, the sub-item, the
 * customer it applies to, and the price. It is a plain holder with getters and setters and no
 * checks, so any field may be null.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 *     商品套餐子商品供货价格设置
 * </p>
 */
public class RItemRundleSupplyPriceReqDto {

    /**
     * The main item is named by both id and code; nothing here requires either one or checks that
     * they match.
     */
    @ApiModelProperty(name = "itemId", value = "主商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "主商品编码")
    private String itemCode;

    /**
     * subItemId together with subItemCode selects the component of the main item's bundle whose
     * price is being set.
     */
    @ApiModelProperty(name = "subItemId", value = "子商品ID")
    private Long subItemId;

    @ApiModelProperty(name = "subItemCode", value = "子商品编码")
    private String subItemCode;

    /**
     * Customer code and name travel together with the price, so the setting is tied to one
     * customer.
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * BigDecimal keeps the price exact; no scale or sign is enforced here.
     */
    @ApiModelProperty(name = "supplyPrice", value = "供货价")
    private BigDecimal supplyPrice;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public Long getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(Long subItemId) {
        this.subItemId = subItemId;
    }

    public String getSubItemCode() {
        return subItemCode;
    }

    public void setSubItemCode(String subItemCode) {
        this.subItemCode = subItemCode;
    }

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
