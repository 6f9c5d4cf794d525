/*
 * Describes one after-sales case, either a return with refund or a refund only, for API responses.
 * It combines the case's numbers and statuses, the money and points being refunded, one item's
 * identifiers and quantity, the buyer's reason and evidence images, the return parcel's carrier
 * and tracking number, the buyer and delivery contact data, and a list of after-sales item lines.
 * Unlike the inventory DTOs, it extends BaseDto. It holds no logic: a producer fills it through
 * the setters and callers read it through the getters, with Swagger annotations describing each
 * field.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.data.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "AfterSalesDetailRespDto", description = "售后详情返回对象")
public class AfterSalesDetailRespDto extends BaseDto {

    /**
     * tradeNo and orderTradeNo are two separate string references, one for the transaction and one
     * for the order, and nothing here links them.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;
    @ApiModelProperty(name = "orderTradeNo", value = "订单交易号")
    private String orderTradeNo;

    /**
     * Identifies the after-sales case itself, apart from the trade numbers above.
     */
    @ApiModelProperty(name = "returnNo", value = "退货流水号")
    private String returnNo;

    /**
     * returnStatus follows the after-sales flow and refundStatus further down follows the refund.
     * They are independent strings, and no set of allowed values is fixed here.
     */
    @ApiModelProperty(name = "returnStatus", value = "售后状态")
    private String returnStatus;
    /**
     * '退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款'
     */
    @ApiModelProperty(name = "returnType", value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款")
    private String returnType;

    /**
     * Money fields are BigDecimal, so compare them with compareTo, because equals also weighs
     * scale. For example, new BigDecimal("10.0").equals(new BigDecimal("10.00")) is false, while
     * compareTo returns 0.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    /**
     * Stored apart from refundAmount so both the requested and the refunded amount can be
     * returned; neither is checked against payAmount here.
     */
    @ApiModelProperty(name = "applyRefundAmount", value = "申请退款金额")
    private BigDecimal applyRefundAmount;

    /**
     * Points and coupons are Integer counts that may be null, and unboxing a null one throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "returnIntegral", value = "退款积分")
    private Integer returnIntegral;

    @ApiModelProperty(name = "returnPointCoupon", value = "退款点券")
    private Integer returnPointCoupon;

    /**
     * skuSerial, itemSerial, skuCode, itemName, skuDesc and itemNum describe one item at the top
     * level, while afterSalesItemRespDtoList can carry several lines. Nothing here keeps the two
     * in step.
     */
    @ApiModelProperty(name = "skuSerial", value = "skuID库存规格ID")
    private String skuSerial;

    @ApiModelProperty(name = "itemSerial", value = "商品ID")
    private String itemSerial;

    @ApiModelProperty(name = "itemImagePath", value = "商品配图")
    private String itemImagePath;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;

    @ApiModelProperty(name = "itemNum", value = "商品退货、退款数量")
    private Integer itemNum;

    /**
     * createTime and updateTime are mutable Date objects that are stored and returned by
     * reference, so changing one obtained from a getter changes this object.
     */
    @ApiModelProperty(name = "createTime", value = "退货创建时间")
    private Date createTime;

    @ApiModelProperty(name = "updateTime", value = "退货更新时间")
    private Date updateTime;

    /**
     * The Swagger name given is reqMedia, while the field and its accessors use reqMediaList, so
     * the documented name and the bean property name differ.
     */
    @ApiModelProperty(name = "reqMedia", value = "上传凭证-退换图片")
    private List<String> reqMediaList;

    @ApiModelProperty(name = "reqReason", value = "退换原因")
    private String reqReason;

    /**
     * The carrier code and its display name are separate fields set independently.
     * returnExpressSerial holds the tracking number of the buyer's return parcel.
     */
    @ApiModelProperty(name = "returnExpressCompany", value = "物流公司code")
    private String returnExpressCompany;

    @ApiModelProperty(name = "returnExpressCompanyName", value = "物流公司名称")
    private String returnExpressCompanyName;

    @ApiModelProperty(name = "returnExpressSerial", value = "退货物流单")
    private String returnExpressSerial;

    /**
     * The user id is a String here, not a numeric id.
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    private String userId;

    @ApiModelProperty(name = "userName", value = "会员昵称")
    private String userName;

    /**
     * Receiver contact fields are stored and returned as plain strings, with no format check.
     */
    @ApiModelProperty(name = "deliveryName", value = "收货人")
    private String deliveryName;

    @ApiModelProperty(name = "deliveryMobile", value = "收货人电话")
    private String deliveryMobile;

    @ApiModelProperty(name = "deliveryAddr", value = "收货人地址")
    private String deliveryAddr;

    @ApiModelProperty(name = "skuCode", value = "规格编码")
    private String skuCode;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    /**
     * The amount paid sits next to applyRefundAmount and refundAmount so callers can compare them,
     * using compareTo as noted above.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "refundStatus", value = "退款状态")
    private String refundStatus;

    @ApiModelProperty(name = "deliveryType", value = "配送方式")
    private String deliveryType;

    /**
     * This is an Integer flag meant to hold 0 or 1. A check such as getOnlineType() == 1 unboxes
     * it and throws NullPointerException when it was never set, whereas
     * Integer.valueOf(1).equals(getOnlineType()) returns false instead.
     */
    @ApiModelProperty(name = "onlineType", value = "是否线上售后单：0否,1是")
    private Integer onlineType;

    /**
     * The sellerRemark accessors sit among the field declarations. Java ignores member order, so
     * afterSalesItemRespDtoList below is still an ordinary instance field.
     */
    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    /**
     * Holds AfterSalesItemBeanRespDto elements. The setter keeps the given list reference, so
     * later changes to that list show through this object.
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

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnType() {
        return returnType;
    }

    /**
     * Accepts any string, so the two return types named on the field are not enforced here.
     */
    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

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

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getItemImagePath() {
        return itemImagePath;
    }

    public void setItemImagePath(String itemImagePath) {
        this.itemImagePath = itemImagePath;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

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

    public List<String> getReqMediaList() {
        return reqMediaList;
    }

    public void setReqMediaList(List<String> reqMediaList) {
        this.reqMediaList = reqMediaList;
    }

    public String getReqReason() {
        return reqReason;
    }

    public void setReqReason(String reqReason) {
        this.reqReason = reqReason;
    }

    public BigDecimal getApplyRefundAmount() {
        return applyRefundAmount;
    }

    public void setApplyRefundAmount(BigDecimal applyRefundAmount) {
        this.applyRefundAmount = applyRefundAmount;
    }

    public String getItemSerial() {
        return itemSerial;
    }

    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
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

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public String getDeliveryAddr() {
        return deliveryAddr;
    }

    public void setDeliveryAddr(String deliveryAddr) {
        this.deliveryAddr = deliveryAddr;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public List<AfterSalesItemBeanRespDto> getAfterSalesItemRespDtoList() {
        return afterSalesItemRespDtoList;
    }

    public void setAfterSalesItemRespDtoList(List<AfterSalesItemBeanRespDto> afterSalesItemRespDtoList) {
        this.afterSalesItemRespDtoList = afterSalesItemRespDtoList;
    }

    public String getReturnExpressCompanyName() {
        return returnExpressCompanyName;
    }

    public void setReturnExpressCompanyName(String returnExpressCompanyName) {
        this.returnExpressCompanyName = returnExpressCompanyName;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Integer getOnlineType() {
        return onlineType;
    }

    /**
     * Accepts any Integer, including null and values other than 0 and 1.
     */
    public void setOnlineType(Integer onlineType) {
        this.onlineType = onlineType;
    }
}
