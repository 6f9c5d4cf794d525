/*
 * Carries one row of a balance record listing as a plain mutable bean with nineteen private
 * fields. Each field has a public getter and setter that store or return the value with no check,
 * copy or conversion. Swagger reads the ApiModelProperty annotations to describe each property
 * under its own field name. Amount and scale figures are BigDecimal, ids and counts are boxed
 * types, and times are java.util.Date, so every field is null until a setter fills it. The class
 * overrides neither equals nor hashCode, so two instances holding equal values still compare
 * unequal.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BalanceRecordListRespDto
 */
@ApiModel(value = "BalanceRecordListRespDto", description = "BalanceRecordListRespDto")
public class BalanceRecordListRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "giftTime", value = "giftTime")
    private Date giftTime;

    @ApiModelProperty(name = "amountType", value = "amountType")
    private String amountType;

    @ApiModelProperty(name = "giftType", value = "giftType")
    private String giftType;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * Boxed Integer, so a row whose count was never set returns null, and unboxing it, as in int n
     * = dto.getProductCount(), throws NullPointerException.
     */
    @ApiModelProperty(name = "productCount", value = "productCount")
    private Integer productCount;

    /**
     * BigDecimal keeps the exact decimal value, but equals also compares scale: 1.0 and 1.00 are
     * unequal under equals, while compareTo returns 0 for them, so amount matching on these rows
     * needs compareTo.
     */
    @ApiModelProperty(name = "giftAmount", value = "giftAmount")
    private BigDecimal giftAmount;

    @ApiModelProperty(name = "productRebateAmount", value = "productRebateAmount")
    private BigDecimal productRebateAmount;

    @ApiModelProperty(name = "productAmount", value = "productAmount")
    private BigDecimal productAmount;

    @ApiModelProperty(name = "discountAmount", value = "discountAmount")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "discountProductAmount", value = "discountProductAmount")
    private BigDecimal discountProductAmount;

    /**
     * No BigDecimal field here is derived from another; each of the eight is set on its own by
     * whoever fills the row, and none is checked for sign or range.
     */
    @ApiModelProperty(name = "rabateAccountProductAmount", value = "rabateAccountProductAmount")
    private BigDecimal rabateAccountProductAmount;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;

    /**
     * Held as a String, unlike the two quantityScale fields below, which are BigDecimal; numeric
     * use needs parsing such as new BigDecimal(getGiftScale()), which throws NullPointerException
     * on null and NumberFormatException on non-numeric text.
     */
    @ApiModelProperty(name = "giftScale", value = "giftScale")
    private String giftScale;

    @ApiModelProperty(name = "quantityScaleAmount", value = "quantityScaleAmount")
    private BigDecimal quantityScaleAmount;

    @ApiModelProperty(name = "quantityScaleSum", value = "quantityScaleSum")
    private BigDecimal quantityScaleSum;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored Date itself rather than a copy, so calling setTime on the result also
     * changes this row.
     */
    public Date getGiftTime() {
        return giftTime;
    }

    /**
     * Keeps the caller's Date object, so any later change the caller makes to that object shows up
     * in this row.
     */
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

    /**
     * The same sharing applies as for giftTime: the returned Date is the field itself.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
