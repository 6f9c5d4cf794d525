/*
 * Returns one settlement line as a flat bean: the line id and its preSettleId, the source order
 * number and time, the policy and user it was settled for, the item and SKU identity, the quantity
 * bought and three money amounts. Each field is filled and read through its own accessor, and
 * nothing here computes an amount or checks that the fields agree. The organization id is exposed
 * as orgId, not organizationId as in the other response beans, so JSON consumers must use that
 * key.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * SettleItemRespDto
 */
@ApiModel(value = "SettleItemRespDto", description = "SettleItemRespDto")
public class SettleItemRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "preSettleId", value = "preSettleId")
    private Long preSettleId;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * orderTime and createTime are distinct Date fields, and both getters return the stored
     * mutable instance, not a copy.
     */
    @ApiModelProperty(name = "orderTime", value = "orderTime")
    private Date orderTime;

    /**
     * Only the policy id is carried here, with no name field, so a caller that wants a display
     * name must resolve it separately.
     */
    @ApiModelProperty(name = "policyId", value = "policyId")
    private Long policyId;

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "userName")
    private String userName;

    @ApiModelProperty(name = "orgId", value = "orgId")
    private Long orgId;

    /**
     * retailPrice, skuDeductAmt and skuPaymentAmt are separate BigDecimals. None of the three is
     * computed here from another or from purchaseQty, so each carries exactly what the caller set,
     * null included.
     */
    @ApiModelProperty(name = "retailPrice", value = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "skuDeductAmt", value = "skuDeductAmt")
    private BigDecimal skuDeductAmt;

    /**
     * itemId and itemName, and itemSkuId with skuCode and skuName, are stored separately, so
     * setting an id neither fills nor clears the matching names.
     */
    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemSkuId", value = "itemSkuId")
    private Long itemSkuId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    /**
     * This is a boxed Integer, so an unset quantity is null, and multiplying it by an amount
     * without a null check throws NullPointerException on unboxing.
     */
    @ApiModelProperty(name = "purchaseQty", value = "purchaseQty")
    private Integer purchaseQty;

    @ApiModelProperty(name = "skuPaymentAmt", value = "skuPaymentAmt")
    private BigDecimal skuPaymentAmt;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPreSettleId() {
        return preSettleId;
    }

    public void setPreSettleId(Long preSettleId) {
        this.preSettleId = preSettleId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public BigDecimal getSkuDeductAmt() {
        return skuDeductAmt;
    }

    public void setSkuDeductAmt(BigDecimal skuDeductAmt) {
        this.skuDeductAmt = skuDeductAmt;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getItemSkuId() {
        return itemSkuId;
    }

    public void setItemSkuId(Long itemSkuId) {
        this.itemSkuId = itemSkuId;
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

    public Integer getPurchaseQty() {
        return purchaseQty;
    }

    public void setPurchaseQty(Integer purchaseQty) {
        this.purchaseQty = purchaseQty;
    }

    public BigDecimal getSkuPaymentAmt() {
        return skuPaymentAmt;
    }

    public void setSkuPaymentAmt(BigDecimal skuPaymentAmt) {
        this.skuPaymentAmt = skuPaymentAmt;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
