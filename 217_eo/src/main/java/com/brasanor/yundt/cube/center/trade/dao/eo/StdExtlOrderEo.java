/*
 * Maps one tr_extl_order row, an order from an outside channel held next to the local order number
 * it corresponds to. The fields fall into identity (tradeNo, localOrderNo and the extl source
 * keys), parties (seller, shop and three user ids), state (tradeOrderStatus, frozenStatus,
 * auditType), BigDecimal amounts, and times. Getters and setters only read and assign, and no
 * field is derived from another. Totals, statuses and timestamps therefore stay consistent only if
 * the caller sets them together.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>外部接口原始订单</p>
 */
@Table(name = "tr_extl_order")
public class StdExtlOrderEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 订单本地流水号 */
    @Column(name = "local_order_no")
    private String localOrderNo;

    /** 来源渠道 TM天猫、JD京东、CMCC中国移动 */
    @Column(name = "extl_channel")
    private String extlChannel;

    /** 来源店铺号 */
    @Column(name = "extl_shop_serial")
    private String extlShopSerial;

    /** 来源单号 */
    @Column(name = "extl_order_serial")
    private String extlOrderSerial;

    /** 来源详情 */
    @Column(name = "extl_order_detail")
    private String extlOrderDetail;

    /** 终端来源类型: 1: app端 2: PC端 3:微信端 */
    @Column(name = "device_type")
    private String deviceType;

    /** 商品所属系统 */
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

    /** 下单用户id */
    @Column(name = "place_user_id")
    private String placeUserId;

    /** 代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键 */
    @Column(name = "pay_user_id")
    private String payUserId;

    /** 订单状态： PRE : 预处理 ， INIT:待付款（默认）， PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审， SUCC: 完成 CANCEL:取消 */
    @Column(name = "trade_order_status")
    private String tradeOrderStatus;

    /** 冻结状态 1.交易挂起 2.支付中  3.退款中  4退货中 0解冻 */
    @Column(name = "frozen_status")
    private String frozenStatus;

    /** 按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. */
    @Column(name = "audit_type")
    private Integer auditType;

    /** 应付金额 */
    @Column(name = "total_amount")
    private BigDecimal totalAmount;

    /** 实付金额 */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /** 运费金额 如果有父订单, 交易的订单运费一般为0 */
    @Column(name = "freight_amount")
    private BigDecimal freightAmount;

    /** 平台优惠总金额（平台级--会员积分+优惠券） */
    @Column(name = "platform_discount_amount")
    private BigDecimal platformDiscountAmount;

    /** 店铺优惠总金额（店铺级--会员积分+优惠券） */
    @Column(name = "shop_discount_amount")
    private BigDecimal shopDiscountAmount;

    /** 金额详情 json结构的其他金额记录. */
    @Column(name = "amount_detail")
    private String amountDetail;

    /** 销售渠道 */
    @Column(name = "sale_channel")
    private String saleChannel;

    /** 推广渠道 渠道ID */
    @Column(name = "mkt_channel")
    private String mktChannel;

    /** 商品总数量 总商品数量 */
    @Column(name = "total_item_num")
    private Integer totalItemNum;

    /** 买家备注 */
    @Column(name = "buyer_remark")
    private String buyerRemark;

    /** 卖家备注 */
    @Column(name = "seller_remark")
    private String sellerRemark;

    /** 下单时间 */
    @Column(name = "place_time")
    private Date placeTime;

    /** 订单状态变动时间 */
    @Column(name = "trade_change_time")
    private Date tradeChangeTime;

    /** 订单完成时间 */
    @Column(name = "end_time")
    private Date endTime;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getLocalOrderNo() {
        return localOrderNo;
    }

    /**
     * localOrderNo and tradeNo are independent strings; the only link between them here is that
     * both sit on the same row.
     */
    public void setLocalOrderNo(String localOrderNo) {
        this.localOrderNo = localOrderNo;
    }

    public String getExtlChannel() {
        return extlChannel;
    }

    public void setExtlChannel(String extlChannel) {
        this.extlChannel = extlChannel;
    }

    public String getExtlShopSerial() {
        return extlShopSerial;
    }

    public void setExtlShopSerial(String extlShopSerial) {
        this.extlShopSerial = extlShopSerial;
    }

    public String getExtlOrderSerial() {
        return extlOrderSerial;
    }

    public void setExtlOrderSerial(String extlOrderSerial) {
        this.extlOrderSerial = extlOrderSerial;
    }

    public String getExtlOrderDetail() {
        return extlOrderDetail;
    }

    /**
     * Holds the source's order detail as raw text. Nothing here parses or validates it, so only
     * the extl_order_detail column limits its size and format.
     */
    public void setExtlOrderDetail(String extlOrderDetail) {
        this.extlOrderDetail = extlOrderDetail;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * The device codes listed on the field are numeric but kept as a String, so comparisons must
     * use text such as "1", not the int 1.
     */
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

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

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

    /**
     * userId is meant to form a key together with userSrc, but this setter does not require
     * userSrc to be set, so a row can hold one without the other.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public String getPayUserId() {
        return payUserId;
    }

    /**
     * Nothing compares payUserId with userId or placeUserId, so each of the three can differ or be
     * null on its own.
     */
    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public String getTradeOrderStatus() {
        return tradeOrderStatus;
    }

    /**
     * Any string is stored. This class does not decide moves between the listed statuses, or
     * whether an audit follows PAYED, and it does not update tradeChangeTime.
     */
    public void setTradeOrderStatus(String tradeOrderStatus) {
        this.tradeOrderStatus = tradeOrderStatus;
    }

    public String getFrozenStatus() {
        return frozenStatus;
    }

    /**
     * frozenStatus is a String code independent of tradeOrderStatus; setting one leaves the other
     * unchanged.
     */
    public void setFrozenStatus(String frozenStatus) {
        this.frozenStatus = frozenStatus;
    }

    /**
     * auditType is boxed, so a bit test such as (getAuditType() & 2) != 0 throws
     * NullPointerException when the field is null; check for null first. If the flags are combined
     * bitwise as the field describes, 3 carries both the 1 and the 2 bit.
     */
    public Integer getAuditType() {
        return auditType;
    }

    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * Amounts are stored as given, with no scale or rounding applied. Compare them with compareTo,
     * because BigDecimal.equals treats 10.0 and 10.00 as different.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    /**
     * payAmount is not derived from totalAmount, freightAmount or the discount fields; this class
     * never computes any of them from the others.
     */
    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public BigDecimal getPlatformDiscountAmount() {
        return platformDiscountAmount;
    }

    public void setPlatformDiscountAmount(BigDecimal platformDiscountAmount) {
        this.platformDiscountAmount = platformDiscountAmount;
    }

    public BigDecimal getShopDiscountAmount() {
        return shopDiscountAmount;
    }

    public void setShopDiscountAmount(BigDecimal shopDiscountAmount) {
        this.shopDiscountAmount = shopDiscountAmount;
    }

    public String getAmountDetail() {
        return amountDetail;
    }

    /**
     * amountDetail is JSON text per its description. Nothing here parses it, so a malformed value
     * is stored without error.
     */
    public void setAmountDetail(String amountDetail) {
        this.amountDetail = amountDetail;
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

    public Integer getTotalItemNum() {
        return totalItemNum;
    }

    /**
     * Boxed Integer, so unboxing a null count into an int throws NullPointerException. No range
     * check rejects zero or negative counts.
     */
    public void setTotalItemNum(Integer totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public Date getPlaceTime() {
        return placeTime;
    }

    /**
     * Dates are stored and returned by reference, not copied, so changing a Date that was passed
     * in or returned also changes this entity.
     */
    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    public Date getTradeChangeTime() {
        return tradeChangeTime;
    }

    /**
     * Not refreshed by setTradeOrderStatus or setFrozenStatus; a caller that changes a status must
     * also set this time if it should be current.
     */
    public void setTradeChangeTime(Date tradeChangeTime) {
        this.tradeChangeTime = tradeChangeTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * endTime is set independently; nothing requires it to be later than placeTime.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
