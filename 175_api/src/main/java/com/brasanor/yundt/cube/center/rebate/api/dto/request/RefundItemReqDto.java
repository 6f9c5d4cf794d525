/*
 * Describes one refunded order line as a flat mutable bean on top of RequestDto. It holds the
 * organisation and customer, the order and the item bought, the amounts paid and refunded, and the
 * rebate deduction tied to the line. Each field has a setter that assigns its argument and a
 * getter that returns it. There are no validations, defaults or cross-field checks, so every
 * value, null included, arrives exactly as the caller set it.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 *  退款商品明细Eo对象
 *
 */
@ApiModel(value="RefundItemReqDto",description = "退款商品明细Eo对象")
public class RefundItemReqDto extends RequestDto {

    /**
     * A Long wrapper, so an unset id stays null rather than 0.
     */
    @ApiModelProperty(name="id",value="主键")
    private Long id;
    /**
     * orgId
     */
    @ApiModelProperty(name="orgId",value="组织id")
    private Long orgId;
    /**
     * 组织名称
     */
    @ApiModelProperty(name="orgName",value="组织名称")
    private String orgName;
    /**
     * 客户id
     */
    @ApiModelProperty(name="userId",value="客户id")
    private Long userId;
    /**
     * 客户名称
     */
    @ApiModelProperty(name="userName",value="客户名称")
    private String userName;
    /**
     * 客户类型
     */
    @ApiModelProperty(name="userType",value="客户类型")
    private String userType;
    /**
     * 订单编号
     */
    @ApiModelProperty(name="orderNo",value="订单编号")
    private String orderNo;
    /**
     * 下单时间(线上支付时间、线下单审批时间)
     */
    @ApiModelProperty(name="orderTime",value="下单时间(线上支付时间、线下单审批时间)")
    private Date orderTime;
    /**
     * 商品id
     */
    @ApiModelProperty(name="itemId",value="商品id")
    private Long itemId;
    /**
     * 商品名称
     */
    @ApiModelProperty(name="itemName",value="商品名称")
    private String itemName;
    /**
     * 商品sku_id
     */
    @ApiModelProperty(name="skuId",value="商品sku_id")
    private Long skuId;
    /**
     * 商品sku编码
     */
    @ApiModelProperty(name="skuCode",value="商品sku编码")
    private String skuCode;
    /**
     * 商品规格名称
     */
    @ApiModelProperty(name="skuName",value="商品规格名称")
    private String skuName;
    /**
     * 购买数量
     */
    @ApiModelProperty(name="purchaseQty",value="购买数量")
    private Integer purchaseQty;
    /**
     * 商品售价
     */
    @ApiModelProperty(name="retailPrice",value="商品售价")
    private BigDecimal retailPrice;
    /**
     * 应付金额
     */
    @ApiModelProperty(name="paymentAmt",value="应付金额")
    private BigDecimal paymentAmt;
    /**
     * 返利支付金额
     */
    @ApiModelProperty(name="rebatePayAmt",value="返利支付金额")
    private BigDecimal rebatePayAmt;
    /**
     * 退款单号
     */
    @ApiModelProperty(name="refundNo",value="退款单号")
    private String refundNo;
    /**
     * 退款审批时间
     */
    @ApiModelProperty(name="refundAuditTime",value="退款审批时间")
    private Date refundAuditTime;
    /**
     * 退款数量
     */
    @ApiModelProperty(name="refundQty",value="退款数量")
    private Integer refundQty;
    /**
     * 退款金额
     */
    @ApiModelProperty(name="refundAmt",value="退款金额")
    private BigDecimal refundAmt;
    /**
     * 退回返利金额
     */
    @ApiModelProperty(name="refundRebateAmt",value="退回返利金额")
    private BigDecimal refundRebateAmt;
    /**
     * 返利政策（下单）
     */
    @ApiModelProperty(name="policyId",value="返利政策（下单）")
    private Long policyId;
    /**
     * 返利扣减类型(1:扣额度2扣返利）
     */
    @ApiModelProperty(name="rebateCutType",value="返利扣减类型(1:扣额度2扣返利）")
    private Integer rebateCutType;
    /**
     * 扣减预结算单id
     */
    @ApiModelProperty(name="preSettleId",value="扣减预结算单id")
    private Long preSettleId;
    /**
     * 扣减返利的流水id
     */
    @ApiModelProperty(name="rebateDetailId",value="扣减返利的流水id")
    private String rebateDetailId;
    /**
     * 扣减返利金额
     */
    @ApiModelProperty(name="rebateCutAmt",value="扣减返利金额")
    private BigDecimal rebateCutAmt;

    /**
     * Each setter in this class assigns its argument with no check, so a null or negative value is
     * stored as given.
     */
    public void setId(Long id){
        this.id = id ;
    }

    /**
     * Returns null until setId is called, since the field has no default.
     */
    public Long getId(){
        return id;
    }

    public void setOrgId(Long orgId){
        this.orgId = orgId ;
    }

    public Long getOrgId(){
        return orgId;
    }

    public void setOrgName(String orgName){
        this.orgName = orgName ;
    }

    public String getOrgName(){
        return orgName;
    }

    /**
     * userId and userName are set separately, and nothing keeps them consistent with each other.
     */
    public void setUserId(Long userId){
        this.userId = userId ;
    }

    public Long getUserId(){
        return userId;
    }

    public void setUserName(String userName){
        this.userName = userName ;
    }

    public String getUserName(){
        return userName;
    }

    /**
     * Free text, unlike the Integer code used for rebateCutType.
     */
    public void setUserType(String userType){
        this.userType = userType ;
    }

    public String getUserType(){
        return userType;
    }

    public void setOrderNo(String orderNo){
        this.orderNo = orderNo ;
    }

    public String getOrderNo(){
        return orderNo;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so later changes to that Date show
     * through getOrderTime.
     */
    public void setOrderTime(Date orderTime){
        this.orderTime = orderTime ;
    }

    /**
     * Returns the same Date instance that was set, so changing it alters this object's order time.
     */
    public Date getOrderTime(){
        return orderTime;
    }

    public void setItemId(Long itemId){
        this.itemId = itemId ;
    }

    public Long getItemId(){
        return itemId;
    }

    public void setItemName(String itemName){
        this.itemName = itemName ;
    }

    public String getItemName(){
        return itemName;
    }

    public void setSkuId(Long skuId){
        this.skuId = skuId ;
    }

    public Long getSkuId(){
        return skuId;
    }

    public void setSkuCode(String skuCode){
        this.skuCode = skuCode ;
    }

    public String getSkuCode(){
        return skuCode;
    }

    public void setSkuName(String skuName){
        this.skuName = skuName ;
    }

    public String getSkuName(){
        return skuName;
    }

    /**
     * An Integer, so it can be null; code that reads it into an int unboxes it and throws
     * NullPointerException when it is unset.
     */
    public void setPurchaseQty(Integer purchaseQty){
        this.purchaseQty = purchaseQty ;
    }

    public Integer getPurchaseQty(){
        return purchaseQty;
    }

    public void setRetailPrice(BigDecimal retailPrice){
        this.retailPrice = retailPrice ;
    }

    public BigDecimal getRetailPrice(){
        return retailPrice;
    }

    /**
     * Amounts keep whatever scale the caller gives; 10 and 10.00 are unequal under
     * BigDecimal.equals but equal under compareTo.
     */
    public void setPaymentAmt(BigDecimal paymentAmt){
        this.paymentAmt = paymentAmt ;
    }

    public BigDecimal getPaymentAmt(){
        return paymentAmt;
    }

    /**
     * Not derived from paymentAmt or retailPrice; it is stored exactly as set.
     */
    public void setRebatePayAmt(BigDecimal rebatePayAmt){
        this.rebatePayAmt = rebatePayAmt ;
    }

    public BigDecimal getRebatePayAmt(){
        return rebatePayAmt;
    }

    public void setRefundNo(String refundNo){
        this.refundNo = refundNo ;
    }

    public String getRefundNo(){
        return refundNo;
    }

    /**
     * Like orderTime, this keeps the caller's Date by reference.
     */
    public void setRefundAuditTime(Date refundAuditTime){
        this.refundAuditTime = refundAuditTime ;
    }

    public Date getRefundAuditTime(){
        return refundAuditTime;
    }

    /**
     * Not compared with purchaseQty, so a refundQty of 5 against a purchaseQty of 3 is stored
     * unchanged.
     */
    public void setRefundQty(Integer refundQty){
        this.refundQty = refundQty ;
    }

    public Integer getRefundQty(){
        return refundQty;
    }

    /**
     * Independent of paymentAmt; this class does not cap the refund at the amount paid.
     */
    public void setRefundAmt(BigDecimal refundAmt){
        this.refundAmt = refundAmt ;
    }

    public BigDecimal getRefundAmt(){
        return refundAmt;
    }

    /**
     * Set separately from rebatePayAmt and rebateCutAmt, and no relation among the three is
     * computed here.
     */
    public void setRefundRebateAmt(BigDecimal refundRebateAmt){
        this.refundRebateAmt = refundRebateAmt ;
    }

    public BigDecimal getRefundRebateAmt(){
        return refundRebateAmt;
    }

    public void setPolicyId(Long policyId){
        this.policyId = policyId ;
    }

    public Long getPolicyId(){
        return policyId;
    }

    /**
     * Takes any Integer. Only the two codes in the field's description are documented, and other
     * values or null are kept as given.
     */
    public void setRebateCutType(Integer rebateCutType){
        this.rebateCutType = rebateCutType ;
    }

    public Integer getRebateCutType(){
        return rebateCutType;
    }

    /**
     * Stored whether or not rebateCutType is set, since no check links the two fields.
     */
    public void setPreSettleId(Long preSettleId){
        this.preSettleId = preSettleId ;
    }

    public Long getPreSettleId(){
        return preSettleId;
    }

    /**
     * A String, unlike the Long ids elsewhere, so it is carried as text with no parsing.
     */
    public void setRebateDetailId(String rebateDetailId){
        this.rebateDetailId = rebateDetailId ;
    }

    public String getRebateDetailId(){
        return rebateDetailId;
    }

    public void setRebateCutAmt(BigDecimal rebateCutAmt){
        this.rebateCutAmt = rebateCutAmt ;
    }

    public BigDecimal getRebateCutAmt(){
        return rebateCutAmt;
    }
	
}
