/*
 * Maps one detail row of a gift-balance record onto table columns, one @Column field per column,
 * with getters and setters that only read and write those fields. Each row carries an order
 * number, item and SKU identification, a product count, several BigDecimal amounts and a customer
 * id. The class computes nothing, so any relation between the amounts, or between this row and its
 * order, is kept by whoever writes them.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;

/**
 * StdGiftBalanceRecordDetailEo
 */
public class StdGiftBalanceRecordDetailEo extends CubeBaseEo {

    /**
     * orderNo is a plain String; this class holds no reference to any record object, so any
     * matching on it is done by the code that queries these rows.
     */
    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "spec_value")
    private String specValue;

    /**
     * Boxed Integer, so null is possible and unboxing null throws NullPointerException; the int
     * range caps the count at 2147483647.
     */
    @Column(name = "product_count")
    private Integer productCount;

    /**
     * The BigDecimal amounts from here down are stored independently. For example, setting
     * productAmount and discountAmount does not fill discountProductAmount, because nothing here
     * derives one amount from another.
     */
    @Column(name = "product_amount")
    private BigDecimal productAmount;

    @Column(name = "gift_amount")
    private BigDecimal giftAmount;

    @Column(name = "product_rebate_amount")
    private BigDecimal productRebateAmount;

    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    @Column(name = "discount_product_amount")
    private BigDecimal discountProductAmount;

    /**
     * The column name string must match the table exactly. Renaming the Java field is harmless,
     * but changing this string breaks the mapping unless the table changes too.
     */
    @Column(name = "rabate_account_product_amount")
    private BigDecimal rabateAccountProductAmount;

    /**
     * Boxed Long customer id, null until set, and not checked against any customer data here.
     */
    @Column(name = "customer_id")
    private Long customerId;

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
}
