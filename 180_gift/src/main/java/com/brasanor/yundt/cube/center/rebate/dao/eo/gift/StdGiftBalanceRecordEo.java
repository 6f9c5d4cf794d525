/*
 * Maps one gift-balance record row onto table columns through @Column, with plain getters and
 * setters and no logic. Alongside the amounts it stores customerId, customerCode and customerName
 * side by side, and nothing here keeps those copies consistent with each other or with any other
 * table. Several BigDecimal amount columns sit next to each other without any computed link, so
 * every value is exactly what the caller last set, or null.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;

/**
 * StdGiftBalanceRecordEo
 */
public class StdGiftBalanceRecordEo extends CubeBaseEo {

    /**
     * Mutable Date returned by reference, so a caller that changes the returned object changes
     * this entity.
     */
    @Column(name = "gift_time")
    private Date giftTime;

    /**
     * amountType and giftType are free-form strings with no validation, so every reader and writer
     * must agree on the exact values used.
     */
    @Column(name = "amount_type")
    private String amountType;

    @Column(name = "gift_type")
    private String giftType;

    @Column(name = "order_no")
    private String orderNo;

    /**
     * Boxed Integer, so null is possible, and an int holds at most 2147483647.
     */
    @Column(name = "product_count")
    private Integer productCount;

    /**
     * giftAmount, productRebateAmount, productAmount, discountAmount, discountProductAmount and
     * rabateAccountProductAmount are independent BigDecimal columns. For example, setting
     * productAmount to 200 and discountAmount to 20 leaves discountProductAmount as it was,
     * because no field is derived from another.
     */
    @Column(name = "gift_amount")
    private BigDecimal giftAmount;

    @Column(name = "product_rebate_amount")
    private BigDecimal productRebateAmount;

    @Column(name = "product_amount")
    private BigDecimal productAmount;

    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    @Column(name = "discount_product_amount")
    private BigDecimal discountProductAmount;

    /**
     * The column name string must match the table exactly. Renaming the field is harmless, but
     * changing this string is not unless the table changes with it.
     */
    @Column(name = "rabate_account_product_amount")
    private BigDecimal rabateAccountProductAmount;

    /**
     * customerId, customerCode and customerName are each set separately, so updating one leaves
     * the others unchanged.
     */
    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_name")
    private String customerName;

    /**
     * giftScale is a String, while quantityScaleAmount and quantityScaleSum below are BigDecimal,
     * so any conversion between them has to happen outside this class.
     */
    @Column(name = "gift_scale")
    private String giftScale;

    @Column(name = "quantity_scale_amount")
    private BigDecimal quantityScaleAmount;

    @Column(name = "quantity_scale_sum")
    private BigDecimal quantityScaleSum;

    public Date getGiftTime() {
        return giftTime;
    }

    public void setGiftTime(Date giftTime) {
        this.giftTime = giftTime;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public BigDecimal getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(BigDecimal giftAmount) {
        this.giftAmount = giftAmount;
    }

    public BigDecimal getProductRebateAmount() {
        return productRebateAmount;
    }

    public void setProductRebateAmount(BigDecimal productRebateAmount) {
        this.productRebateAmount = productRebateAmount;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountProductAmount() {
        return discountProductAmount;
    }

    public void setDiscountProductAmount(BigDecimal discountProductAmount) {
        this.discountProductAmount = discountProductAmount;
    }

    public BigDecimal getRabateAccountProductAmount() {
        return rabateAccountProductAmount;
    }

    public void setRabateAccountProductAmount(BigDecimal rabateAccountProductAmount) {
        this.rabateAccountProductAmount = rabateAccountProductAmount;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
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

    public String getGiftScale() {
        return giftScale;
    }

    public void setGiftScale(String giftScale) {
        this.giftScale = giftScale;
    }

    public BigDecimal getQuantityScaleAmount() {
        return quantityScaleAmount;
    }

    public void setQuantityScaleAmount(BigDecimal quantityScaleAmount) {
        this.quantityScaleAmount = quantityScaleAmount;
    }

    public BigDecimal getQuantityScaleSum() {
        return quantityScaleSum;
    }

    public void setQuantityScaleSum(BigDecimal quantityScaleSum) {
        this.quantityScaleSum = quantityScaleSum;
    }
}
