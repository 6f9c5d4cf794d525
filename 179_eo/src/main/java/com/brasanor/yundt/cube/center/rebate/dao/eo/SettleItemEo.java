/*
 * Maps a row of rb_settle_item, one order SKU line tied to a pre-settlement by preSettleId. It
 * holds the order number and time, policy id, user and organization ids, item and SKU ids and
 * names, purchase quantity, and BigDecimal amounts for retail price, deduction and payment. Values
 * pass through plain accessors with no checks or calculation, so totals such as retailPrice times
 * purchaseQty are neither derived nor verified here.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * SettleItemEo
 */
@Table(name = "rb_settle_item")
public class SettleItemEo extends CubeBaseEo {

    /**
     * preSettleId is a bare Long with no mapped association. The same pre_settle_id column appears
     * in RefundItemEo, so item rows of both kinds can be looked up by one pre-settlement id.
     */
    @Column(name = "pre_settle_id")
    private Long preSettleId;

    @Column(name = "order_no")
    private String orderNo;

    /**
     * orderTime is a mutable Date returned by reference, so changing the returned object also
     * changes this entity.
     */
    @Column(name = "order_time")
    private Date orderTime;

    @Column(name = "policy_id")
    private Long policyId;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "user_name")
    private String userName;

    /**
     * Only orgId is stored here, with no org name column, unlike RefundItemEo, which keeps both
     * org_id and org_name.
     */
    @Column(name = "org_id")
    private Long orgId;

    @Column(name = "retail_price")
    private BigDecimal retailPrice;

    /**
     * skuDeductAmt and skuPaymentAmt are independent BigDecimal columns. For example, a line with
     * retailPrice 50 and purchaseQty 2 may hold skuPaymentAmt 90 and skuDeductAmt 10, but nothing
     * here checks that 90 plus 10 equals 100.
     */
    @Column(name = "sku_deduct_amt")
    private BigDecimal skuDeductAmt;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "item_sku_id")
    private Long itemSkuId;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "purchase_qty")
    private Integer purchaseQty;

    @Column(name = "sku_payment_amt")
    private BigDecimal skuPaymentAmt;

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
}
