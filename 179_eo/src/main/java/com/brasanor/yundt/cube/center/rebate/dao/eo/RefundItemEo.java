/*
 * Maps a row of rb_refund_item, one refunded SKU line. It records the refund number and audit
 * time; the source order number, time and quantities; the policy and pre-settlement ids; user,
 * organization and item data; and BigDecimal amounts for payment, rebate paid, rebate cut, refund
 * and retail price. The class only stores these values through unchecked accessors and computes
 * nothing. Any relation between the amounts, or between refundQty and purchaseQty, is kept by the
 * code that fills the row.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * RefundItemEo
 */
@Table(name = "rb_refund_item")
public class RefundItemEo extends CubeBaseEo {

    @Column(name = "refund_no")
    private String refundNo;

    /**
     * policyId and preSettleId are bare Long ids with no mapped association. The same
     * pre_settle_id column appears in SettleItemEo, so both tables share that key name.
     */
    @Column(name = "policy_id")
    private Long policyId;

    @Column(name = "pre_settle_id")
    private Long preSettleId;

    @Column(name = "order_time")
    private Date orderTime;

    /**
     * orderTime and refundAuditTime are independent Date fields with no ordering check. The
     * getters hand back the stored objects, so mutating a returned Date changes this entity.
     */
    @Column(name = "refund_audit_time")
    private Date refundAuditTime;

    /**
     * rebateCutType and refundAfterSettle are Integer codes whose values this class neither lists
     * nor checks. Because they are wrappers, either may also be null.
     */
    @Column(name = "rebate_cut_type")
    private Integer rebateCutType;

    @Column(name = "refund_after_settle")
    private Integer refundAfterSettle;

    /**
     * rebateCutAmt is stored as given and is not derived from refundAmt or rebatePayAmt. For
     * example, a row with refundAmt 100 and rebatePayAmt 20 keeps whatever rebateCutAmt the caller
     * set, including null.
     */
    @Column(name = "rebate_cut_amt")
    private BigDecimal rebateCutAmt;

    /**
     * skuId maps column sku_id, whereas SettleItemEo stores its SKU id in itemSkuId on column
     * item_sku_id. Copying values between the two therefore needs that name mapped explicitly.
     */
    @Column(name = "sku_id")
    private Long skuId;

    /**
     * refundQty is never compared with purchaseQty, so a refund quantity larger than the purchased
     * quantity is accepted, and Integer allows null for either.
     */
    @Column(name = "refund_qty")
    private Integer refundQty;

    @Column(name = "refund_amt")
    private BigDecimal refundAmt;

    @Column(name = "refund_rebate_amt")
    private BigDecimal refundRebateAmt;

    @Column(name = "retail_price")
    private BigDecimal retailPrice;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "purchase_qty")
    private Integer purchaseQty;

    /**
     * This entity uses org_id and org_name columns, while BalanceEo, CategoryEo and PolicyEo use
     * organization_id and organization_name, so code copying between them has to map the names
     * itself.
     */
    @Column(name = "org_id")
    private Long orgId;

    @Column(name = "org_name")
    private String orgName;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "user_name")
    private String userName;

    @Column(name = "user_type")
    private String userType;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "payment_amt")
    private BigDecimal paymentAmt;

    @Column(name = "rebate_pay_amt")
    private BigDecimal rebatePayAmt;

    /**
     * rebateDetailId is a String, unlike the Long ids elsewhere in this class, so it may hold any
     * text, and comparing it with a Long id needs an explicit conversion first.
     */
    @Column(name = "rebate_detail_id")
    private String rebateDetailId;

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public Long getPreSettleId() {
        return preSettleId;
    }

    public void setPreSettleId(Long preSettleId) {
        this.preSettleId = preSettleId;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    public Date getRefundAuditTime() {
        return refundAuditTime;
    }

    public void setRefundAuditTime(Date refundAuditTime) {
        this.refundAuditTime = refundAuditTime;
    }

    public Integer getRebateCutType() {
        return rebateCutType;
    }

    public void setRebateCutType(Integer rebateCutType) {
        this.rebateCutType = rebateCutType;
    }

    public Integer getRefundAfterSettle() {
        return refundAfterSettle;
    }

    public void setRefundAfterSettle(Integer refundAfterSettle) {
        this.refundAfterSettle = refundAfterSettle;
    }

    public BigDecimal getRebateCutAmt() {
        return rebateCutAmt;
    }

    public void setRebateCutAmt(BigDecimal rebateCutAmt) {
        this.rebateCutAmt = rebateCutAmt;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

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

    public BigDecimal getRefundRebateAmt() {
        return refundRebateAmt;
    }

    public void setRefundRebateAmt(BigDecimal refundRebateAmt) {
        this.refundRebateAmt = refundRebateAmt;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getPurchaseQty() {
        return purchaseQty;
    }

    public void setPurchaseQty(Integer purchaseQty) {
        this.purchaseQty = purchaseQty;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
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

    public BigDecimal getPaymentAmt() {
        return paymentAmt;
    }

    public void setPaymentAmt(BigDecimal paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public BigDecimal getRebatePayAmt() {
        return rebatePayAmt;
    }

    public void setRebatePayAmt(BigDecimal rebatePayAmt) {
        this.rebatePayAmt = rebatePayAmt;
    }

    public String getRebateDetailId() {
        return rebateDetailId;
    }

    public void setRebateDetailId(String rebateDetailId) {
        this.rebateDetailId = rebateDetailId;
    }
}
