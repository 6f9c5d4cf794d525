/*
 * Data holder for one row of an after-sales listing. It holds identifiers, status and type,
 * refunded and requested amounts, refunded points and coupons, the request reason, user and
 * consignee details, timestamps and the list of item beans. Unlike the other DTOs beside it, it
 * does not extend BaseDto. It has no logic: setters store references as given and getters return
 * those same references, so changes made through either side are shared with this object.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "AfterSalesRespDto", description = "售后列表返回对象" )
public class AfterSalesRespDto {

    /**
     * Unlike the other fields, id has no ApiModelProperty and no Javadoc describing what it
     * identifies. Its accessors sit near the end of the class, not with the other fields.
     */
    private  String id;

    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * 订单交易号
     */
    @ApiModelProperty(name = "orderTradeNo", value = "订单交易号")
    private String orderTradeNo;

    /**
     * 退货流水号退货单号
     */
    @ApiModelProperty(name = "returnNo", value = "退货流水号")
    private String returnNo;

    /**
     * 售后状态
     */
    @ApiModelProperty(name = "returnStatus", value = "售后状态")
    private String returnStatus;

    /**
     * 退换类型: RETURN_BASE  退货退款
     *         REFUND_ONLY  只退款
     */
    @ApiModelProperty(name = "returnType", value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款")
    private String returnType;

    /**
     * 退款金额
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    /**
     * 申请退款金额
     */
    @ApiModelProperty(name = "applyRefundAmount", value = "申请退款金额")
    private BigDecimal applyRefundAmount;

    /**
     * 退款积分
     */
    @ApiModelProperty(name = "returnIntegral", value = "退款积分")
    private Integer returnIntegral;

    /**
     * 退款点券
     */
    @ApiModelProperty(name = "returnPointCoupon", value = "退款点券")
    private Integer returnPointCoupon;

    /**
     * 申请售后原因
     */
    @ApiModelProperty(name = "reqReason", value = "申请售后原因")
    private String reqReason;

    /**
     * 用户id
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    private String userId;

    /**
     * userName and nickName are separate fields with separate setters, even though the nickName
     * annotation describes it as the same as userName. Nothing copies one into the other, so each
     * must be set on its own.
     */
    @ApiModelProperty(name = "userName", value = "会员昵称")
    private String userName;

    @ApiModelProperty(name = "nickName", value = "同userName会员昵称")
    private String nickName;

    /**
     * 收货人
     */
    @ApiModelProperty(name = "deliveryName", value = "收货人")
    private String deliveryName;

    /**
     * 收货人电话
     */
    @ApiModelProperty(name = "deliveryMobile", value = "收货人电话")
    private String deliveryMobile;

    /**
     * 退货创建时间
     */
    @ApiModelProperty(name = "createTime", value = "退货创建时间")
    private Date createTime;

    /**
     * 退货更新时间
     */
    @ApiModelProperty(name = "updateTime", value = "退货更新时间")
    private Date updateTime;

    /**
     * 原售后单号
     */
    @ApiModelProperty(name = "extlReturnSerial", value = "原售后单号")
    private String extlReturnSerial;

    /**
     * Documented as a 0/1 flag, but it is a boxed Integer with no default, so it is null until
     * set. By contrast, gift in the item bean starts at 0.
     */
    @ApiModelProperty(name = "onlineType" ,value = "是否线上售后单：0否,1是")
    private Integer onlineType;

    /**
     * Null until set, not an empty list. Code that reads it should handle null before iterating.
     */
    @ApiModelProperty(name = "afterSalesItemRespDtoList", value = "售后商品列表")
    private List<AfterSalesItemBeanRespDto> afterSalesItemRespDtoList;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    /**
     * Plain String with no set of allowed values defined in this class.
     */
    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    /**
     * The annotation lists RETURN_BASE and REFUND_ONLY, but the setter accepts any String,
     * including null.
     */
    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * refundAmount and applyRefundAmount are independent BigDecimal fields. No code here compares
     * them or derives one from the other, and either may be null.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * returnIntegral and returnPointCoupon are boxed Integers, so null (never set) is different
     * from zero.
     */
    public Integer getReturnIntegral() {
        return returnIntegral;
    }

    public void setReturnIntegral(Integer returnIntegral) {
        this.returnIntegral = returnIntegral;
    }

    public Integer getReturnPointCoupon() {
        return returnPointCoupon;
    }

    public void setReturnPointCoupon(Integer returnPointCoupon) {
        this.returnPointCoupon = returnPointCoupon;
    }

    /**
     * Returns the stored java.util.Date instance itself. Because Date is mutable, changing the
     * returned object changes this record's timestamp; updateTime behaves the same way.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getReqReason() {
        return reqReason;
    }

    public void setReqReason(String reqReason) {
        this.reqReason = reqReason;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public BigDecimal getApplyRefundAmount() {
        return applyRefundAmount;
    }

    public void setApplyRefundAmount(BigDecimal applyRefundAmount) {
        this.applyRefundAmount = applyRefundAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list reference, so adding or removing entries through it changes this
     * object's contents. It may be null.
     */
    public List<AfterSalesItemBeanRespDto> getAfterSalesItemRespDtoList() {
        return afterSalesItemRespDtoList;
    }

    public void setAfterSalesItemRespDtoList(List<AfterSalesItemBeanRespDto> afterSalesItemRespDtoList) {
        this.afterSalesItemRespDtoList = afterSalesItemRespDtoList;
    }

    public String getExtlReturnSerial() {
        return extlReturnSerial;
    }

    public void setExtlReturnSerial(String extlReturnSerial) {
        this.extlReturnSerial = extlReturnSerial;
    }

    public Integer getOnlineType() {
        return onlineType;
    }

    public void setOnlineType(Integer onlineType) {
        this.onlineType = onlineType;
    }
}
