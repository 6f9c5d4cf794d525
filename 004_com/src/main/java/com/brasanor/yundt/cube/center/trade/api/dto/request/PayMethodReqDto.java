/*
 * Holds the request data for changing an order's payment method: the order identifiers, the
 * payment channel and merchant account, payer details, amounts and status. It is a plain
 * Swagger-annotated data holder with no logic of its own. Apart from the two constants, every
 * field is private and reached through a getter and a setter that read or store the value
 * unchanged. Nothing here checks, defaults or links fields, so any rule stated in an annotation is
 * left to the code that reads the request.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Extends BaseReqDto, so the request also carries whatever that base type declares. The
 * annotations only describe the model for generated API docs and do not change serialization or
 * validation.
 */
@ApiModel(value = "PayMethodReqDto", description = "修改支付方式")
public class PayMethodReqDto extends BaseReqDto {

    /**
     * The annotation says this is needed only for WeChat H5 payment, as with sceneInfo, but
     * nothing here enforces it, so it may be null for other channels.
     */
    @ApiModelProperty(name = "userDeviceIp", value = "用户终端ip(微信h5支付时需要传)")
    private String userDeviceIp;

    @ApiModelProperty(name = "flowDefId", value = "流程定义id")
    private Long flowDefId;

    /**
     * The annotation marks this as a non-business value, so payment logic should key on flowDefId
     * rather than on this name.
     */
    @ApiModelProperty(name = "payFlowName", value = "支付流程名字，非业务参数")
    private String payFlowName;

    /**
     * A free-form String. The annotation names online and offline as the values, but any text is
     * accepted.
     */
    @ApiModelProperty(name = "payType", value = "支付类型（在线支付online、线下转账offline）")
    private String payType;

    @ApiModelProperty(name = "goodsTag", value = "订单优惠标记: 订单优惠标记，使用代金券或立减优惠功能时需要的参数")
    private String goodsTag;

    /**
     * The annotation says a missing value means 0. This class never fills that default, so readers
     * must treat null as 0 themselves.
     */
    @ApiModelProperty(name = "isAgent",value = "代付标识：0 否 1 是 不传默认是 0 ")
    private Integer isAgent;

    @ApiModelProperty(name = "sceneInfo", value = "场景信息(微信h5支付时需要传)")
    private String sceneInfo;

    /**
     * DEFAULT and DEFINED are the two values isDefined is meant to hold: 1 for the default
     * collection account and 2 for a custom one. Compare isDefined against these constants rather
     * than literals. A null isDefined should be read as DEFAULT, since nothing sets it.
     */
    public static final String DEFAULT = "1";
    public static final String DEFINED = "2";

    @ApiModelProperty(name = "tradeNo", value = "交易流水号. ")
    private String tradeNo;

    /**
     * Meant to replace tradeNo. When orderNo is used, tradeNo may be empty, so code that reads the
     * order should check orderNo first.
     */
    @ApiModelProperty(name = "orderNo", value = "订单号. 从3.2.4.0版本起启用,用于替换tradeNo.如果使用v3版交易引擎必须传这个参数, 其他不传")
    private String orderNo;

    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    @ApiModelProperty(name = "backUrl", value = "支付页面回调地址")
    private String backUrl;

    @ApiModelProperty(name = "openId", value = "使用微信支付时需要传openId")
    private String openId;

    @ApiModelProperty(name = "storeId", value = "支付中心分配商户ID")
    private String storeId;

    @ApiModelProperty(name = " appId", value = " 支付中心分配应用ID")
    private String appId;

    @ApiModelProperty(name = "appName", value = "应用名称")
    private String appName;

    @ApiModelProperty(name = "isDefined", value = "是否为自定义收款账户： 1 为 默认收款账户 2自定义收款账户 不填为默认收款账户")
    private String isDefined;

    /**
     * Per the annotation, this must be set whenever an order close time is passed. The setter
     * keeps the caller's Date reference, so later changes to that object show through here.
     */
    @ApiModelProperty(name = "closeTime", value = "订单支付关闭时间，传订单关闭时间的时候这个必须传")
    private Date closeTime;

    @ApiModelProperty(name = "payStatus", value = "初始化状态")
    private String payStatus;

    @ApiModelProperty(name = "userId", value = "支付用户id")
    private String userId;

    @ApiModelProperty(name = "userSrc", value = "支付用户来源")
    private String userSrc;

    @ApiModelProperty(name = "memberId", value = "会员id 用于礼品卡支付（礼品卡支付非必填）")
    private Long memberId;

    /**
     * Required for gift card payment, while memberId is optional for it, so a gift card flow
     * should check this field and not memberId.
     */
    @ApiModelProperty(name = "giftCardCode", value = "礼品卡code  用于礼品卡支付（礼品卡支付必填）")
    private String giftCardCode;

    /**
     * Per the annotation, some flows no longer need this list, and merged payment of several
     * orders should go through a parent order. The list is stored as given and may be null.
     */
    @ApiModelProperty(name = "subOrderPayReqDtos", value = "子订单支付集合. 3.2.4.0版本起,部分流程不再需要这个参数;多个订单的合并支付应该通过母订单实现")
    private List<SubOrderPayReqDto> subOrderPayReqDtos;

    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端")
    private String deviceType;

    @ApiModelProperty(name = "integral", value = "订单积分")
    private Integer integral;

    /**
     * 支付金额
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    /**
     * 审核状态
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态")
    private String auditStatus;

    /**
     * 支付流水号
     */
    @ApiModelProperty(name = "payNo", value = "支付流水号")
    private String payNo;

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    /**
     * Written fully qualified, but it is the same BigDecimal type as the imported one. A decimal
     * type is used so money amounts carry no binary rounding error.
     */
    public java.math.BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(java.math.BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public Long getFlowDefId() {
        return flowDefId;
    }

    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public String getPayFlowName() {
        return payFlowName;
    }

    public void setPayFlowName(String payFlowName) {
        this.payFlowName = payFlowName;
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

    public Date getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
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

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public List<SubOrderPayReqDto> getSubOrderPayReqDtos() {
        return subOrderPayReqDtos;
    }

    public void setSubOrderPayReqDtos(List<SubOrderPayReqDto> subOrderPayReqDtos) {
        this.subOrderPayReqDtos = subOrderPayReqDtos;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    /**
     * May return null when the caller did not send the flag. A null-safe check such as
     * Integer.valueOf(1).equals(getIsAgent()) avoids unboxing errors.
     */
    public Integer getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The only setter that returns this, so calls can be chained after it, for example new
     * PayMethodReqDto().setOrderNo(no). Standard java.beans introspection treats only methods that
     * return void as setters, so tools that rely on it may not see orderNo as writable.
     */
    public PayMethodReqDto setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
