/*
 * Carries one order line for a rebate order view: rebate number, customer name and type, product,
 * SKU code and spec, and purchased and refunded quantity and amount. Every field but id has a
 * Swagger @ApiModelProperty label, and since no field has a default, unset values stay null.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class OrderDetailVO {
    private Long id;

    /** 返利单号 */
    @ApiModelProperty("返利单号")
    private String rebateNo;

    /** 客户名称 */
    @ApiModelProperty("客户名称")
    private String userName;

    /** 客户类型 */
    @ApiModelProperty("客户类型")
    private String userType;

    /** 商品名称 */
    @ApiModelProperty("商品名称")
    private String itemName;

    /** sku编码 */
    @ApiModelProperty("sku编码")
    private String skuCode;

    /** 规格 */
    @ApiModelProperty("规格")
    private String skuName;

    /** 购买数量 */
    @ApiModelProperty("购买数量")
    private Integer purchaseQty;

    /** 购买金额 */
    @ApiModelProperty("购买金额")
    private BigDecimal paymentAmt;

    /** 退款数量 */
    @ApiModelProperty("退款数量")
    private Integer refundQty;

    /** 退款金额 */
    @ApiModelProperty("退款金额")
    private BigDecimal refundAmt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Quantities are boxed Integers, so an unset count is null rather than 0, and callers doing
     * arithmetic must check for null first.
     */
    public Integer getPurchaseQty() {
        return purchaseQty;
    }

    public void setPurchaseQty(Integer purchaseQty) {
        this.purchaseQty = purchaseQty;
    }

    /**
     * Amounts are BigDecimal and held as given, with no scale or rounding applied here.
     */
    public BigDecimal getPaymentAmt() {
        return paymentAmt;
    }

    public void setPaymentAmt(BigDecimal paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    /**
     * The refund quantity and amount are separate fields, and nothing here ties them to the
     * purchase values.
     */
    public Integer getRefundQty() {
        return refundQty;
    }

    public void setRefundQty(Integer refundQty) {
        this.refundQty = refundQty;
    }

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }
}
