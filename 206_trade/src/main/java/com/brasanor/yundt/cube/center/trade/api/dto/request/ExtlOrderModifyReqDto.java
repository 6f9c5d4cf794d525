/*
 * Carries the header of an external-channel order for a modify call: keys linking it to the source
 * channel, buyer and seller identity, status flags, money totals, channel data, remarks and
 * timestamps. Every field is a boxed or reference type read and written through plain getters and
 * setters, so a field a caller leaves unset reads back as null. Unlike ExtlOrderReqDto it has no
 * id, tenant or instance field and no item list, so it holds order-level data only.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 外部订单修改请求
 */
@ApiModel(value = "ExtlOrderModifyReqDto", description = "外部订单修改请求")
public class ExtlOrderModifyReqDto extends BaseReqDto {

    /**
     * tradeNo and localOrderNo are two separate numbers; nothing here ties one to the other or
     * requires either.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "localOrderNo", value = "订单本地流水号")
    private String localOrderNo;

    /**
     * The channel is free text; only TM, JD and CMCC are documented, but no value is refused here.
     */
    @ApiModelProperty(name = "extlChannel", value = "来源渠道 TM天猫、JD京东、CMCC中国移动")
    private String extlChannel;

    @ApiModelProperty(name = "extlShopSerial", value = "来源店铺号")
    private String extlShopSerial;

    /**
     * Together with extlChannel and extlShopSerial this identifies the order on the source
     * platform; nothing here checks that any of the three is set.
     */
    @ApiModelProperty(name = "extlOrderSerial", value = "来源单号")
    private String extlOrderSerial;

    @ApiModelProperty(name = "extlOrderDetail", value = "来源详情")
    private String extlOrderDetail;

    /**
     * The device code is a String, so "1" is compared as text, not as the number 1.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端 ")
    private String deviceType;

    @ApiModelProperty(name = "sellerSrc", value = "商品所属系统")
    private String sellerSrc;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    @ApiModelProperty(name = "shopType", value = "店铺类型 online: 店铺 offline: 门店")
    private String shopType;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;

    /**
     * Paired with userSrc to form the user's business key, so userId set alone does not pin down
     * one user.
     */
    @ApiModelProperty(name = "userId", value = "用户ID 跟用户来源系统联合作为业务主键")
    private String userId;

    @ApiModelProperty(name = "placeUserId", value = "下单用户id")
    private String placeUserId;

    @ApiModelProperty(name = "payUserId", value = "代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键")
    private String payUserId;

    /**
     * Status is free text matched as exact strings such as PAYED or 1ST_ADUIT; the setter accepts
     * any value, including ones outside the documented list.
     */
    @ApiModelProperty(name = "tradeOrderStatus", value = "订单状态： PRE : 预处理 ， INIT:待付款（默认）， PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审， SUCC: 完成 CANCEL:取消")
    private String tradeOrderStatus;

    /**
     * Frozen status is a String code, not a number, so unfrozen is the text "0".
     */
    @ApiModelProperty(name = "frozenStatus", value = "冻结状态 1.交易挂起 2.支付中  3.退款中  4退货中 0解冻")
    private String frozenStatus;

    /**
     * Audit types combine by bits: 1 is customer-service audit and 2 finance audit, so 3 (1|2)
     * asks for both, and (auditType & 2) != 0 tests the finance step; check for null first, since
     * unboxing a null Integer throws NullPointerException.
     */
    @ApiModelProperty(name = "auditType", value = "按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. ")
    private Integer auditType;

    /**
     * Amounts are BigDecimal; compare them with compareTo, because equals also weighs scale and
     * treats 10.0 and 10.00 as different.
     */
    @ApiModelProperty(name = "totalAmount", value = "应付金额")
    private BigDecimal totalAmount;

    /**
     * The amount paid sits beside the amount due in totalAmount; nothing here keeps the two
     * consistent.
     */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "freightAmount", value = "运费金额 如果有父订单, 交易的订单运费一般为0")
    private BigDecimal freightAmount;

    /**
     * Platform-level and shop-level discounts are held apart, each combining points and coupons at
     * its own level.
     */
    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠总金额（平台级--会员积分+优惠券）")
    private BigDecimal platformDiscountAmount;

    @ApiModelProperty(name = "shopDiscountAmount", value = "店铺优惠总金额（店铺级--会员积分+优惠券）")
    private BigDecimal shopDiscountAmount;

    /**
     * Other amounts arrive as one JSON string and are not parsed here.
     */
    @ApiModelProperty(name = "amountDetail", value = "金额详情 json结构的其他金额记录.")
    private String amountDetail;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;

    @ApiModelProperty(name = "mktChannel", value = "推广渠道 渠道ID")
    private String mktChannel;

    /**
     * Integer wrapper, so a missing count is null rather than 0.
     */
    @ApiModelProperty(name = "totalItemNum", value = "商品总数量 总商品数量")
    private Integer totalItemNum;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    /**
     * Times are java.util.Date, which is mutable; the getters hand out the held object itself, so
     * a caller that changes it changes this request too.
     */
    @ApiModelProperty(name = "placeTime", value = "下单时间")
    private Date placeTime;

    @ApiModelProperty(name = "tradeChangeTime", value = "订单状态变动时间")
    private Date tradeChangeTime;

    @ApiModelProperty(name = "endTime", value = "订单完成时间")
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

    public void setExtlOrderDetail(String extlOrderDetail) {
        this.extlOrderDetail = extlOrderDetail;
    }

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

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public String getTradeOrderStatus() {
        return tradeOrderStatus;
    }

    public void setTradeOrderStatus(String tradeOrderStatus) {
        this.tradeOrderStatus = tradeOrderStatus;
    }

    public String getFrozenStatus() {
        return frozenStatus;
    }

    public void setFrozenStatus(String frozenStatus) {
        this.frozenStatus = frozenStatus;
    }

    public Integer getAuditType() {
        return auditType;
    }

    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    /**
     * Returns the stored BigDecimal as is; no default of zero is filled in when it was never set.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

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

    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    public Date getTradeChangeTime() {
        return tradeChangeTime;
    }

    public void setTradeChangeTime(Date tradeChangeTime) {
        this.tradeChangeTime = tradeChangeTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
