/*
 * Represents one line of a balance record in a list response. It holds an order number, item and
 * SKU codes, the item name, a spec value, a product count, six money amounts, the customer id and
 * a creation time. It declares the same fields and accessors as BalanceRecordDetailRespDto. As a
 * mutable bean it computes nothing: each field starts null and holds what its setter was given.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BalanceRecordDetailListRespDto
 */
@ApiModel(value = "BalanceRecordDetailListRespDto", description = "BalanceRecordDetailListRespDto")
public class BalanceRecordDetailListRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * orderNo, itemCode and skuCode are text identifiers separate from the numeric id, and none of
     * them is checked here.
     */
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    /**
     * specValue is a single String, so any structure inside it is up to the producer.
     */
    @ApiModelProperty(name = "specValue", value = "specValue")
    private String specValue;

    /**
     * productCount is an Integer and may be null, and no lower bound such as zero is enforced.
     */
    @ApiModelProperty(name = "productCount", value = "productCount")
    private Integer productCount;

    /**
     * productAmount, giftAmount and productRebateAmount are BigDecimal amounts set independently.
     * No total or difference among them is computed in this class.
     */
    @ApiModelProperty(name = "productAmount", value = "productAmount")
    private BigDecimal productAmount;

    @ApiModelProperty(name = "giftAmount", value = "giftAmount")
    private BigDecimal giftAmount;

    @ApiModelProperty(name = "productRebateAmount", value = "productRebateAmount")
    private BigDecimal productRebateAmount;

    /**
     * discountAmount and discountProductAmount are also independent, with no scale or rounding
     * fixed here.
     */
    @ApiModelProperty(name = "discountAmount", value = "discountAmount")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "discountProductAmount", value = "discountProductAmount")
    private BigDecimal discountProductAmount;

    /**
     * The Swagger name repeats the field name as written, so renaming the field or its accessors
     * also needs the annotation updated to keep the documented property in step.
     */
    @ApiModelProperty(name = "rabateAccountProductAmount", value = "rabateAccountProductAmount")
    private BigDecimal rabateAccountProductAmount;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    /**
     * createTime is a mutable java.util.Date returned by reference without copying.
     */
    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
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

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
