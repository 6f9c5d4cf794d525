/*
 * Holds one row of tr_return, a return order, as a mutable bean. Each field is bound by @Column to
 * its column and exposed by a getter and setter that only pass the reference through. Codes for
 * status, type, channel and device are Strings, money is BigDecimal, points and coupons are
 * Integer, the gift-receipt flag is a Boolean and cancelTime is a java.util.Date; any of them may
 * be null. No method reads another field, so calls can happen in any order, and rules tying
 * amounts, status and cancel fields together live outside this class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>退货单</p>
 */
@Table(name = "tr_return")
public class StdReturnEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 退货流水号 退货单号 */
    @Column(name = "return_no")
    private String returnNo;

    /** 外部交易系统 */
    @Column(name = "extl_return_src")
    private String extlReturnSrc;

    /** 外部退货单号 */
    @Column(name = "extl_return_serial")
    private String extlReturnSerial;

    /**
     * returnStatus is kept as a String with no codes listed in this class, so compare it with
     * equals on the exact text.
     */
    @Column(name = "return_status")
    private String returnStatus;

    /** 退款金额（临时记录） */
    @Column(name = "refund_amount")
    private BigDecimal refundAmount;

    /** 退款积分 */
    @Column(name = "return_integral")
    private Integer returnIntegral;

    /** 退款详情（json格式） */
    @Column(name = "refund_amount_detail")
    private String refundAmountDetail;

    /** 物流公司code */
    @Column(name = "return_express_company")
    private String returnExpressCompany;

    /** 退货物流单 */
    @Column(name = "return_express_serial")
    private String returnExpressSerial;

    /** 退货物流详情 */
    @Column(name = "return_express_detail")
    private String returnExpressDetail;

    /** 取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消 */
    @Column(name = "cancel_type")
    private String cancelType;

    /** 取消完成的时间 */
    @Column(name = "cancel_time")
    private Date cancelTime;

    /**
     * Bound to cancel_desc as free text beside cancelType and cancelTime. The three are set
     * independently, and none is filled in from the others.
     */
    @Column(name = "cancel_desc")
    private String cancelDesc;

    /** 退款点券 */
    @Column(name = "return_point_coupon")
    private Integer returnPointCoupon;

    /** 退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款 */
    @Column(name = "return_type")
    private String returnType;

    /** 订单流水号 */
    @Column(name = "order_trade_no")
    private String orderTradeNo;

    /** 业务状态 */
    @Column(name = "biz_status")
    private String bizStatus;

    /** 售后订单订单业务类型 */
    @Column(name = "biz_type")
    private String bizType;

    /** 终端来源类型: 1: app端 2: PC端 3:微信端 */
    @Column(name = "device_type")
    private String deviceType;

    /** 商户所属系统 */
    @Column(name = "seller_src")
    private String sellerSrc;

    /** 商户ID */
    @Column(name = "seller_id")
    private String sellerId;

    /** 店铺类型 online: 店铺 offline: 门店 */
    @Column(name = "shop_type")
    private String shopType;

    /** 店铺ID */
    @Column(name = "shop_id")
    private String shopId;

    /** 用户来源系统 */
    @Column(name = "user_src")
    private String userSrc;

    /** 用户ID 跟用户来源系统联合作为业务主键 */
    @Column(name = "user_id")
    private String userId;

    /** 销售渠道 客户下单的最后一个触点 */
    @Column(name = "sale_channel")
    private String saleChannel;

    /** 推广渠道 客户来源的第一个触点. */
    @Column(name = "mkt_channel")
    private String mktChannel;

    /** 所属组织ID */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 所属组织名称 */
    @Column(name = "organization_name")
    private String organizationName;

    /** 已收到赠品：0否，1是 */
    @Column(name = "received_gift")
    private Boolean receivedGift;

    /** 退款返利金额 */
    @Column(name = "return_rebate")
    private BigDecimal returnRebate;

    /** 退货订单业务类型：DISTRIBUTOR_RETURN-配送退货 */
    @Column(name = "order_return_biz_type")
    private String orderReturnBizType;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getExtlReturnSrc() {
        return extlReturnSrc;
    }

    public void setExtlReturnSrc(String extlReturnSrc) {
        this.extlReturnSrc = extlReturnSrc;
    }

    public String getExtlReturnSerial() {
        return extlReturnSerial;
    }

    public void setExtlReturnSerial(String extlReturnSerial) {
        this.extlReturnSerial = extlReturnSerial;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    /**
     * Returns the stored BigDecimal. It is not derived from refundAmountDetail or the item rows,
     * so it matches them only if the caller keeps it in step.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * returnIntegral and returnPointCoupon are Integer. Unboxing a null value throws
     * NullPointerException, so check for null before any arithmetic.
     */
    public Integer getReturnIntegral() {
        return returnIntegral;
    }

    public void setReturnIntegral(Integer returnIntegral) {
        this.returnIntegral = returnIntegral;
    }

    /**
     * Stored as raw JSON text that this class does not parse, so the caller must parse it to read
     * single amounts.
     */
    public String getRefundAmountDetail() {
        return refundAmountDetail;
    }

    public void setRefundAmountDetail(String refundAmountDetail) {
        this.refundAmountDetail = refundAmountDetail;
    }

    public String getReturnExpressCompany() {
        return returnExpressCompany;
    }

    public void setReturnExpressCompany(String returnExpressCompany) {
        this.returnExpressCompany = returnExpressCompany;
    }

    public String getReturnExpressSerial() {
        return returnExpressSerial;
    }

    public void setReturnExpressSerial(String returnExpressSerial) {
        this.returnExpressSerial = returnExpressSerial;
    }

    public String getReturnExpressDetail() {
        return returnExpressDetail;
    }

    public void setReturnExpressDetail(String returnExpressDetail) {
        this.returnExpressDetail = returnExpressDetail;
    }

    /**
     * cancelType is a code String. An unset field is null, which differs from the "0" code in a
     * String comparison.
     */
    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    /**
     * Returns the Date object itself, so changing it with setTime also changes the cancel time
     * held by this entity.
     */
    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public Integer getReturnPointCoupon() {
        return returnPointCoupon;
    }

    public void setReturnPointCoupon(Integer returnPointCoupon) {
        this.returnPointCoupon = returnPointCoupon;
    }

    /**
     * Matched as text, case-sensitively, so only the exact strings in the field note compare
     * equal.
     */
    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * orderTradeNo and tradeNo are separate Strings; nothing here makes one follow the other.
     */
    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * deviceType holds the digits as text, so "1" must be compared as a String; an Integer 1 never
     * equals "1".
     */
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSellerSrc() {
        return sellerSrc;
    }

    public void setSellerSrc(String sellerSrc) {
        this.sellerSrc = sellerSrc;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * The shopType codes online and offline are lowercase text, and String.equals is
     * case-sensitive, so ONLINE would not match.
     */
    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    /**
     * shopId is a String here, unlike the Long on StdRefundEo. Long.valueOf converts it and throws
     * NumberFormatException for non-numeric text.
     */
    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getMktChannel() {
        return mktChannel;
    }

    public void setMktChannel(String mktChannel) {
        this.mktChannel = mktChannel;
    }

    /**
     * organizationId is a Long and organizationName a String, and they are set separately, so
     * changing one does not update the other.
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * The Boolean may be null. Writing if (getReceivedGift()) unboxes it and throws
     * NullPointerException when unset, whereas Boolean.TRUE.equals(getReceivedGift()) treats null
     * as false.
     */
    public Boolean getReceivedGift() {
        return receivedGift;
    }

    public void setReceivedGift(Boolean receivedGift) {
        this.receivedGift = receivedGift;
    }

    /**
     * Compare with compareTo, because equals treats 3.0 and 3.00 as different BigDecimal values.
     */
    public BigDecimal getReturnRebate() {
        return returnRebate;
    }

    public void setReturnRebate(BigDecimal returnRebate) {
        this.returnRebate = returnRebate;
    }

    /**
     * Compared as exact text. Any value other than the one in the field note is stored as given,
     * since the setter does not check it.
     */
    public String getOrderReturnBizType() {
        return orderReturnBizType;
    }

    public void setOrderReturnBizType(String orderReturnBizType) {
        this.orderReturnBizType = orderReturnBizType;
    }
}
