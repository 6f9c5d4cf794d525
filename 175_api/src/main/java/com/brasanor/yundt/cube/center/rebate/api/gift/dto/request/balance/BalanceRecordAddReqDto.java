/*
 * Carries one request to add a balance record: a GiftTypeEnum and an AmountTypeEnum, order and
 * customer identity, a gift time, a product count, several BigDecimal amounts and ratios, and a
 * list of BalanceRecordDetailAddReqDto line entries. The class only holds state. Every getter
 * returns its field as stored and every setter overwrites it without checks, so each field starts
 * as null and stays null until set. The Swagger annotations describe the fields in generated API
 * documentation and do not change any value. Instances of this class are gathered in a list inside
 * BalanceRelModifyReqDto.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.AmountTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.GiftTypeEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * BalanceRecordAddReqDto
 */
@ApiModel(value = "BalanceRecordAddReqDto", description = "BalanceRecordAddReqDto")
public class BalanceRecordAddReqDto {

    /**
     * The field is typed as GiftTypeEnum, so it can hold only that enum's constants or null. No
     * default constant is chosen here.
     */
    @ApiModelProperty(name = "giftTypeEnum", value = "giftTypeEnum")
    private GiftTypeEnum giftTypeEnum;

    @ApiModelProperty(name = "amountTypeEnum", value = "amountTypeEnum")
    private AmountTypeEnum amountTypeEnum;

    /**
     * These are the line entries for the record. The field is null until setDetails is called, so
     * readers must handle both a null list and an empty list.
     */
    @ApiModelProperty(name = "details", value = "details")
    private List<BalanceRecordDetailAddReqDto> details;

    /**
     * orderNo and customerId also appear on each detail entry. This class sets the header and line
     * values independently, so nothing here keeps them equal.
     */
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * java.util.Date is mutable and is stored by reference. A caller that changes the Date after
     * passing it to setGiftTime, or after getting it from getGiftTime, changes this field too.
     */
    @ApiModelProperty(name = "giftTime", value = "giftTime")
    private Date giftTime;

    /**
     * productCount is a boxed Integer, so null means not supplied. Unboxing it while unset, as in
     * int n = getProductCount(), throws NullPointerException.
     */
    @ApiModelProperty(name = "productCount", value = "productCount")
    private Integer productCount;

    /**
     * Amounts use BigDecimal, which keeps decimal values exact. Compare them with compareTo,
     * because new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false while compareTo
     * returns 0.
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
     * The annotation name repeats the field spelling exactly. If the field or its accessors are
     * renamed, the documented property name no longer matches them.
     */
    @ApiModelProperty(name = "rabateAccountProductAmount", value = "rabateAccountProductAmount")
    private BigDecimal rabateAccountProductAmount;

    /**
     * customerId is a Long identifier, while customerCode and customerName are text. All three are
     * set separately, and the class does not check that they describe the same customer.
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;

    /**
     * giftScale, quantityScaleAmount and quantityScaleSum have no scale or rounding rule here.
     * Each keeps whatever scale the caller's BigDecimal has.
     */
    @ApiModelProperty(name = "giftScale", value = "giftScale")
    private BigDecimal giftScale;

    @ApiModelProperty(name = "quantityScaleAmount", value = "quantityScaleAmount")
    private BigDecimal quantityScaleAmount;

    @ApiModelProperty(name = "quantityScaleSum", value = "quantityScaleSum")
    private BigDecimal quantityScaleSum;

    public GiftTypeEnum getGiftTypeEnum() {
        return giftTypeEnum;
    }

    public void setGiftTypeEnum(GiftTypeEnum giftTypeEnum) {
        this.giftTypeEnum = giftTypeEnum;
    }

    public AmountTypeEnum getAmountTypeEnum() {
        return amountTypeEnum;
    }

    public void setAmountTypeEnum(AmountTypeEnum amountTypeEnum) {
        this.amountTypeEnum = amountTypeEnum;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the returned list
     * alters this request.
     */
    public List<BalanceRecordDetailAddReqDto> getDetails() {
        return details;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list are seen
     * through getDetails.
     */
    public void setDetails(List<BalanceRecordDetailAddReqDto> details) {
        this.details = details;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Date getGiftTime() {
        return giftTime;
    }

    public void setGiftTime(Date giftTime) {
        this.giftTime = giftTime;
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

    public BigDecimal getGiftScale() {
        return giftScale;
    }

    public void setGiftScale(BigDecimal giftScale) {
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
