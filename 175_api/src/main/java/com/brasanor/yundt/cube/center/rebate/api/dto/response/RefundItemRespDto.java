/*
 * Carries one refunded goods line back to API callers, joining three groups of data: the original
 * order line (organization, customer, order, item, SKU, quantity and amounts), the refund (number,
 * approval time, quantity, refunded amount and rebate returned), and the rebate deduction tied to
 * it (policy, deduction type, pre-settlement and ledger references, deducted amount). Every
 * accessor only stores or returns a field, with no validation or derivation. Any field may
 * therefore be null, and no two fields are kept consistent with each other.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 退款商品明细Eo对象
 * </p>
 *
 */
@ApiModel(value = "RefundItemRespDto", description = "退款商品明细Eo对象")
public class RefundItemRespDto extends BaseRespDto {

    /**
     * Stored apart from orgName, so nothing here keeps the id and the display name matching.
     * Callers must fill both.
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    /**
     * The customer id, name and type are independent fields. userType is a free String here rather
     * than a numeric code or an enum.
     */
    @ApiModelProperty(name = "userId", value = "客户id")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "客户名称")
    private String userName;

    @ApiModelProperty(name = "userType", value = "客户类型")
    private String userType;

    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * One field holds either the online payment time or the offline order's approval time. Its
     * meaning therefore depends on how the order was placed, and this class does not record which
     * case applies.
     */
    @ApiModelProperty(name = "orderTime", value = "下单时间(线上支付时间、线下单审批时间)")
    private Date orderTime;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * The numeric skuId and the textual skuCode are separate keys for the same SKU. Neither is
     * derived from the other.
     */
    @ApiModelProperty(name = "skuId", value = "商品sku_id")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "商品规格名称")
    private String skuName;

    /**
     * Quantities are boxed Integers, so null means "not filled" rather than zero. Unboxing a null
     * purchaseQty or refundQty into int throws NullPointerException.
     */
    @ApiModelProperty(name = "purchaseQty", value = "购买数量")
    private Integer purchaseQty;

    /**
     * Money fields are BigDecimal with no scale or rounding fixed here. Compare them with
     * compareTo, not equals, because equals also compares scale: 1.0 and 1.00 are not equal, but
     * compareTo returns 0.
     */
    @ApiModelProperty(name = "retailPrice", value = "商品售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "paymentAmt", value = "应付金额")
    private BigDecimal paymentAmt;

    @ApiModelProperty(name = "rebatePayAmt", value = "返利支付金额")
    private BigDecimal rebatePayAmt;

    /**
     * The fields from here to refundRebateAmt describe the refund side, as opposed to the order
     * side above.
     */
    @ApiModelProperty(name = "refundNo", value = "退款单号")
    private String refundNo;

    @ApiModelProperty(name = "refundAuditTime", value = "退款审批时间")
    private Date refundAuditTime;

    @ApiModelProperty(name = "refundQty", value = "退款数量")
    private Integer refundQty;

    @ApiModelProperty(name = "refundAmt", value = "退款金额")
    private BigDecimal refundAmt;

    @ApiModelProperty(name = "refundRebateAmt", value = "退回返利金额")
    private BigDecimal refundRebateAmt;

    /**
     * This is the policy in force when the order was placed, not one chosen at refund time.
     */
    @ApiModelProperty(name = "policyId", value = "返利政策（下单）")
    private Long policyId;

    /**
     * Held as a raw Integer code. The setter accepts any value, including null or codes other than
     * 1 and 2.
     */
    @ApiModelProperty(name = "rebateCutType", value = "返利扣减类型(1:扣额度2扣返利）")
    private Integer rebateCutType;

    @ApiModelProperty(name = "preSettleId", value = "扣减预结算单id")
    private Long preSettleId;

    /**
     * Unlike the other identifiers, this ledger reference is a String, not a Long.
     */
    @ApiModelProperty(name = "rebateDetailId", value = "扣减返利的流水id")
    private String rebateDetailId;

    @ApiModelProperty(name = "rebateCutAmt", value = "扣减返利金额")
    private BigDecimal rebateCutAmt;

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * The setter stores the caller's Date reference and the getter returns that same reference, so
     * later changes to that Date object show through this DTO.
     */
    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    public Date getOrderTime() {
        return this.orderTime;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public void setPurchaseQty(Integer purchaseQty) {
        this.purchaseQty = purchaseQty;
    }

    public Integer getPurchaseQty() {
        return this.purchaseQty;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public BigDecimal getRetailPrice() {
        return this.retailPrice;
    }

    public void setPaymentAmt(BigDecimal paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public BigDecimal getPaymentAmt() {
        return this.paymentAmt;
    }

    public void setRebatePayAmt(BigDecimal rebatePayAmt) {
        this.rebatePayAmt = rebatePayAmt;
    }

    public BigDecimal getRebatePayAmt() {
        return this.rebatePayAmt;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getRefundNo() {
        return this.refundNo;
    }

    public void setRefundAuditTime(Date refundAuditTime) {
        this.refundAuditTime = refundAuditTime;
    }

    public Date getRefundAuditTime() {
        return this.refundAuditTime;
    }

    public void setRefundQty(Integer refundQty) {
        this.refundQty = refundQty;
    }

    public Integer getRefundQty() {
        return this.refundQty;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public BigDecimal getRefundAmt() {
        return this.refundAmt;
    }

    public void setRefundRebateAmt(BigDecimal refundRebateAmt) {
        this.refundRebateAmt = refundRebateAmt;
    }

    public BigDecimal getRefundRebateAmt() {
        return this.refundRebateAmt;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public Long getPolicyId() {
        return this.policyId;
    }

    public void setRebateCutType(Integer rebateCutType) {
        this.rebateCutType = rebateCutType;
    }

    public Integer getRebateCutType() {
        return this.rebateCutType;
    }

    public void setPreSettleId(Long preSettleId) {
        this.preSettleId = preSettleId;
    }

    public Long getPreSettleId() {
        return this.preSettleId;
    }

    public void setRebateDetailId(String rebateDetailId) {
        this.rebateDetailId = rebateDetailId;
    }

    public String getRebateDetailId() {
        return this.rebateDetailId;
    }

    public void setRebateCutAmt(BigDecimal rebateCutAmt) {
        this.rebateCutAmt = rebateCutAmt;
    }

    public BigDecimal getRebateCutAmt() {
        return this.rebateCutAmt;
    }

}
