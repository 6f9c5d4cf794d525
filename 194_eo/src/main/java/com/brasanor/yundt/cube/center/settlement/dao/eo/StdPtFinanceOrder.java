package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Entity for table st_pt_finance_order. It holds order, refund and fee figures per
 * payment-platform record. Accessors store values as given, without validation.
 */
@Table(name = "st_pt_finance_order")
public class StdPtFinanceOrder extends CubeBaseEo {

    /**
     * Maps partner_id. It has no field note and no checks, and it may be null.
     */
    @Column(name = "partner_id")
    private String partnerId;
    
    /** 平台商户号 - 平台商户号 */
    @Column(name = "pt_mer_id")
    private String ptMerId;
    
    /** 平台账户号 - 平台账户号 */
    @Column(name = "pt_account_id")
    private String ptAccountId;
    
    /** 交易订单系统体外ID - 交易订单系统体外ID */
    @Column(name = "user_id")
    private String userId;

    /** 支付类型 - 支付类型 */
    @Column(name = "pay_type_id")
    private String payTypeId;
    
    /** 支付平台订单号 - 支付平台订单号 */
    @Column(name = "pt_order_id")
    private String ptOrderId;
    
    /** 订单号 - 订单号 */
    @Column(name = "order_id")
    private String orderId;
    
    /** 订单金额 - 订单金额 */
    @Column(name = "order_amt")
    private BigDecimal orderAmt;
    
    /** 订单状态 - 订单状态 */
    @Column(name = "order_status")
    private String orderStatus;
    
    /** 接收时间 - 接收时间 */
    @Column(name = "order_time")
    private Date orderTime;
    
    /** 支付平台退款单号 - 支付平台退款单号 */
    @Column(name = "pt_refund_id")
    private String ptRefundId;

    
    /** 退款订单号 - 退款订单号 */
    @Column(name = "refund_id")
    private String refundId;

    /** 退款金额 - 退款金额 */
    @Column(name = "refund_amt")
    private BigDecimal refundAmt;
    
    /** 退款状态 - 退款状态 */
    @Column(name = "refund_status")
    private String refundStatus;
    
    /** 费率 - 费率 */
    @Column(name = "fee_rate")
    private String feeRate;

    /** 手续费 - 手续费 */
    @Column(name = "fee_amt")
    private BigDecimal feeAmt;
    
    /** 支付宝资金账户 - 支付宝资金账户 */
    @Column(name = "public_account_id")
    private String publicAccountId;
    
    /** 商家编号 - 商家编号 */
    @Column(name = "seller_num")
    private String sellerNum;
    
    /** 二级商户号 - 二级商户号 */
    @Column(name = "sub_seller_num")
    private String subSellerNum;
    
    /** 设备号 - 设备号 */
    @Column(name = "equip_num")
    private String equipNum;
    
    /** 付款行 - 付款行 */
    @Column(name = "drawee_bank")
    private String draweeBank;
    
    /** 货币类型 - 货币类型 */
    @Column(name = "currency_type")
    private String currencyType;
    
    /** 预售金额 - 预售金额 */
    @Column(name = "pre_amt")
    private BigDecimal preAmt;
    
    /** 预售退款金额 - 预售退款金额 */
    @Column(name = "pre_refund_amt")
    private BigDecimal preRefundAmt;
    
    /** 退款类型 - 退款类型 */
    @Column(name = "refund_type")
    private String refundType;
    
    /** 分销商名称 - 分销商名称 */
    @Column(name = "seller_name")
    private String sellerName;

    /** 红包信息  - 红包信息 */
    @Column(name = "seller_packets")
    private String sellerPackets;

	/**
	 * @return the partnerId
	 */
	public String getPartnerId() {
		return partnerId;
	}

	/**
	 * @param partnerId the partnerId to set
	 */
	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	/**
	 * @return the ptMerId
	 */
	public String getPtMerId() {
		return ptMerId;
	}

	/**
	 * @param ptMerId the ptMerId to set
	 */
	public void setPtMerId(String ptMerId) {
		this.ptMerId = ptMerId;
	}

	public String getPtAccountId() {
		return ptAccountId;
	}

	public void setPtAccountId(String ptAccountId) {
		this.ptAccountId = ptAccountId;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the payTypeId
	 */
	public String getPayTypeId() {
		return payTypeId;
	}

	/**
	 * @param payTypeId the payTypeId to set
	 */
	public void setPayTypeId(String payTypeId) {
		this.payTypeId = payTypeId;
	}

	/**
	 * @return the ptOrderId
	 */
	public String getPtOrderId() {
		return ptOrderId;
	}

	/**
	 * @param ptOrderId the ptOrderId to set
	 */
	public void setPtOrderId(String ptOrderId) {
		this.ptOrderId = ptOrderId;
	}

	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * @return the orderAmt
	 */
	public BigDecimal getOrderAmt() {
		// Returned as stored, with its scale unchanged. Compare amounts with compareTo rather than
		// equals if the scale may differ.
		return orderAmt;
	}

	/**
	 * @param orderAmt the orderAmt to set
	 */
	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}

	/**
	 * @return the orderStatus
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	/**
	 * @param orderStatus the orderStatus to set
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * @return the orderTime
	 */
	public Date getOrderTime() {
		return orderTime;
	}

	/**
	 * @param orderTime the orderTime to set
	 */
	public void setOrderTime(Date orderTime) {
		// The Date reference is kept, not copied. Changing the caller's Date object afterwards
		// also changes this value.
		this.orderTime = orderTime;
	}

	/**
	 * @return the ptRefundId
	 */
	public String getPtRefundId() {
		return ptRefundId;
	}

	/**
	 * @param ptRefundId the ptRefundId to set
	 */
	public void setPtRefundId(String ptRefundId) {
		this.ptRefundId = ptRefundId;
	}

	/**
	 * @return the refundId
	 */
	public String getRefundId() {
		return refundId;
	}

	/**
	 * @param refundId the refundId to set
	 */
	public void setRefundId(String refundId) {
		this.refundId = refundId;
	}

	/**
	 * @return the refundAmt
	 */
	public BigDecimal getRefundAmt() {
		return refundAmt;
	}

	/**
	 * @param refundAmt the refundAmt to set
	 */
	public void setRefundAmt(BigDecimal refundAmt) {
		// Not checked against orderAmt. A refund larger than the order amount is stored exactly as
		// set.
		this.refundAmt = refundAmt;
	}

	/**
	 * @return the refundStatus
	 */
	public String getRefundStatus() {
		return refundStatus;
	}

	/**
	 * @param refundStatus the refundStatus to set
	 */
	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	/**
	 * @return the feeRate
	 */
	public String getFeeRate() {
		return feeRate;
	}

	/**
	 * @param feeRate the feeRate to set
	 */
	public void setFeeRate(String feeRate) {
		// The fee rate is kept as text, while feeAmt is a BigDecimal. Any arithmetic needs it
		// parsed first: new BigDecimal("0.006") works, but a non-numeric string throws
		// NumberFormatException.
		this.feeRate = feeRate;
	}

	/**
	 * @return the feeAmt
	 */
	public BigDecimal getFeeAmt() {
		return feeAmt;
	}

	/**
	 * @param feeAmt the feeAmt to set
	 */
	public void setFeeAmt(BigDecimal feeAmt) {
		// Not derived from feeRate and orderAmt here. Whatever value is passed is what gets
		// stored.
		this.feeAmt = feeAmt;
	}

	/**
	 * @return the publicAccountId
	 */
	public String getPublicAccountId() {
		return publicAccountId;
	}

	/**
	 * @param publicAccountId the publicAccountId to set
	 */
	public void setPublicAccountId(String publicAccountId) {
		this.publicAccountId = publicAccountId;
	}

	/**
	 * @return the sellerNum
	 */
	public String getSellerNum() {
		return sellerNum;
	}

	/**
	 * @param sellerNum the sellerNum to set
	 */
	public void setSellerNum(String sellerNum) {
		this.sellerNum = sellerNum;
	}

	/**
	 * @return the subSellerNum
	 */
	public String getSubSellerNum() {
		return subSellerNum;
	}

	/**
	 * @param subSellerNum the subSellerNum to set
	 */
	public void setSubSellerNum(String subSellerNum) {
		this.subSellerNum = subSellerNum;
	}

	/**
	 * @return the equipNum
	 */
	public String getEquipNum() {
		return equipNum;
	}

	/**
	 * @param equipNum the equipNum to set
	 */
	public void setEquipNum(String equipNum) {
		this.equipNum = equipNum;
	}

	/**
	 * @return the draweeBank
	 */
	public String getDraweeBank() {
		return draweeBank;
	}

	/**
	 * @param draweeBank the draweeBank to set
	 */
	public void setDraweeBank(String draweeBank) {
		this.draweeBank = draweeBank;
	}

	/**
	 * @return the currencyType
	 */
	public String getCurrencyType() {
		return currencyType;
	}

	/**
	 * @param currencyType the currencyType to set
	 */
	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	/**
	 * @return the preAmt
	 */
	public BigDecimal getPreAmt() {
		return preAmt;
	}

	/**
	 * @param preAmt the preAmt to set
	 */
	public void setPreAmt(BigDecimal preAmt) {
		this.preAmt = preAmt;
	}

	/**
	 * @return the preRefundAmt
	 */
	public BigDecimal getPreRefundAmt() {
		return preRefundAmt;
	}

	/**
	 * @param preRefundAmt the preRefundAmt to set
	 */
	public void setPreRefundAmt(BigDecimal preRefundAmt) {
		// Independent of preAmt. Nothing here keeps the presale refund within the presale amount.
		this.preRefundAmt = preRefundAmt;
	}

	/**
	 * @return the refundType
	 */
	public String getRefundType() {
		return refundType;
	}

	/**
	 * @param refundType the refundType to set
	 */
	public void setRefundType(String refundType) {
		this.refundType = refundType;
	}

	/**
	 * @return the sellerName
	 */
	public String getSellerName() {
		return sellerName;
	}

	/**
	 * @param sellerName the sellerName to set
	 */
	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	/**
	 * @return the sellerPackets
	 */
	public String getSellerPackets() {
		return sellerPackets;
	}

	/**
	 * @param sellerPackets the sellerPackets to set
	 */
	public void setSellerPackets(String sellerPackets) {
		this.sellerPackets = sellerPackets;
	}

    /**
     * Same as the no-argument constructor. All fields start null, including every BigDecimal
     * amount.
     */
    public static StdPtFinanceOrder newInstance() {
        return new StdPtFinanceOrder();
    }

}
