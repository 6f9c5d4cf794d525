/*
 * Carries the inputs for starting a payment. It holds which trade or order to pay, the method and
 * the amount or points, the payer's identity and WeChat openId, the receiving merchant and app
 * identifiers, a return page and close time, and optional gift card, member and seller data.
 * Values are stored and returned unchanged, so any field not set is null. Compared with
 * PayMethodReqDto it has no flow, status, pay type or sub-order fields, but it adds sellerId.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

public class PayReqDto extends BaseReqDto {

    @ApiModelProperty(name = "userDeviceIp", value = "用户终端ip(微信h5支付时需要传)")
    private String userDeviceIp;

    @ApiModelProperty(name = "goodsTag", value = "订单优惠标记: 订单优惠标记，使用代金券或立减优惠功能时需要的参数")
    private String goodsTag;

    @ApiModelProperty(name = "sceneInfo", value = "场景信息(微信h5支付时需要传)")
    private String sceneInfo;

    /**
     * payMethod, payAmount and integral carry no field annotations here. The class does not relate
     * amount to points, so either or both may be null.
     */
    private String payMethod;

    private BigDecimal payAmount;

    private Integer integral;


    private String userSrc;

    private String tradeNo;

    /**
     * Independent of tradeNo; setting one does not clear or fill the other.
     */
    private String orderNo;

    private String userId;

    private String openId;

    @ApiModelProperty(name = "storeId", value = "支付中心分配商户ID")
    private String storeId;

    @ApiModelProperty(name = " appId", value = " 支付中心分配应用ID")
    private String appId;

    @ApiModelProperty(name = "appName", value = "应用名称")
    private String appName;

    /**
     * Text codes such as "1" or "2", compared by value. Null means the default account.
     */
    @ApiModelProperty(name = "isDefined", value = "是否为自定义收款账户： 1 为 默认收款账户 2自定义收款账户 不填为默认收款账户【默认收款账户由nacos配置】")
    private String isDefined;

    @ApiModelProperty(name = "backUrl", value = "支付页面回调地址")
    private String backUrl;

    /**
     * The Date reference passed to setCloseTime is kept without copying.
     */
    @ApiModelProperty(name = "endTime", value = "订单关闭时间")
    private Date closeTime;

    /**
     * Null when unset; the 0 default in the description is not applied by this class.
     */
    @ApiModelProperty(name = "isAgent", value = "代付标识：0 否 1 是 不传默认是 0 ")
    private Integer isAgent;

    @ApiModelProperty(name = "memberId", value = "会员id 用于礼品卡支付（礼品卡支付非必填）")
    private Long memberId;

    @ApiModelProperty(name = "giftCardCode", value = "礼品卡code  用于礼品卡支付（礼品卡支付必填）")
    private String giftCardCode;

    /**
     * The seller is held as a String, while memberId is a Long.
     */
    @ApiModelProperty(name = "sellerId", value = "商家id")
    private String sellerId;

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public String getGoodsTag() {
        return goodsTag;
    }

    public void setGoodsTag(String goodsTag) {
        this.goodsTag = goodsTag;
    }

    public String getSceneInfo() {
        return sceneInfo;
    }

    public void setSceneInfo(String sceneInfo) {
        this.sceneInfo = sceneInfo;
    }

    public String getUserDeviceIp() {
        return userDeviceIp;
    }

    public void setUserDeviceIp(String userDeviceIp) {
        this.userDeviceIp = userDeviceIp;
    }

    /**
     * Returns the stored Date itself, so changing it alters this request.
     */
    public Date getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIsDefined() {
        return isDefined;
    }

    public void setIsDefined(String isDefined) {
        this.isDefined = isDefined;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Returned exactly as set, scale included, so 10.5 and 10.50 come back as different values
     * under equals.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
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

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns this so construction can be chained. For example, PayReqDto p = new
     * PayReqDto().setOrderNo(no) works, but the chain ends at the next setter because those return
     * void.
     */
    public PayReqDto setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
