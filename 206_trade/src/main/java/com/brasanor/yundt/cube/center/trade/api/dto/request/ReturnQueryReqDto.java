/*
 * Carries the filters for a query on return orders: trade, return, order and external serial
 * numbers, status and type codes, seller, shop, user and channel fields, and a window on the
 * return time. Every field is nullable and has a plain getter and setter with no checks. Any
 * meaning a filter has is applied by the code that reads this object. The class extends RequestDto
 * and adds no behaviour of its own.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 退货单
 * 支持 单号查询 和 退货状态筛选
 */
@ApiModel(value = "ReturnQueryReqDto", description = "退货查询DTO")
public class ReturnQueryReqDto extends RequestDto {
    /**
     * Transaction serial number, held as free text. The setter stores whatever it is given, null
     * included, with no trimming or format check.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
	private String tradeNo;
    /**
     * 退货流水 退货单号
     */
    @ApiModelProperty(name = "returnNo", value = "退货流水号退货单号")
    private String returnNo;
    /**
     * 外部交易系统
     */
    @ApiModelProperty(name = "extlReturnSrc", value = "外部交易系统")
    private String extlReturnSrc;
    /**
     * 外部退货单号
     */
    @ApiModelProperty(name = "extlReturnSerial", value = "外部退货单号")
    private String extlReturnSerial;
    /**
     * 退货单状态
     */
    @ApiModelProperty(name = "returnStatus", value = "null")
    private String returnStatus;
    /**
     * 退换类型
     * RETURN_BASE  退货退款
     * REFUND_ONLY  只退款
     */
    @ApiModelProperty(name = "returnType", value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款")
    private String returnType;
    /**
     * 物流公司code
     */
    @ApiModelProperty(name = "returnExpressCompany", value = "物流公司code")
    private String returnExpressCompany;
    /**
     * 退货物流单
     */
    @ApiModelProperty(name = "returnExpressSerial", value = "退货物流单")
    private String returnExpressSerial;
    /**
     * 取消方式  买家取消 0： 未取消，buyer_cancle：  买家取消seller_cancle：商家取消
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式:0:未取消,buyer_cancle:买家取消,seller_cancle:卖家取消")
    private String cancelType;
    /**
     * 订单交易号
     */
    @ApiModelProperty(name = "orderTradeNo", value = "订单交易号")
    private String orderTradeNo;
    
    /**
     * Business status code, kept apart from returnStatus. Both are free-form strings, and nothing
     * in this class ties one to the other.
     */
    @ApiModelProperty(name = "bizStatus", value = "业务状态")
    private String bizStatus;
    
    /**
     * Terminal source as a string code. The annotation documents "1" for app, "2" for PC and "3"
     * for WeChat, but any string, or null, is accepted.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端")
    private String deviceType;
    
    /**
     * The seller filter is made of this source system and sellerId below, stored as two
     * independent strings. Setting one never sets or clears the other.
     */
    @ApiModelProperty(name = "sellerSrc", value = "商户所属系统")
    private String sellerSrc;
    
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;
    
    /**
     * Shop type and shop id below are separate strings. A caller may set either one alone.
     */
    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private String shopType;
    
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;
    
    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;
    
    /**
     * Several user IDs packed into one String, quoted and comma-separated as the annotation shows,
     * for example '1','2','3' for three users. No list is kept and nothing here parses or checks
     * the format, so the caller must build the quoting exactly.
     */
    @ApiModelProperty(name = "userIds", value= "用户ID集合格式'1','2','3'")
    private String userIds;
    
    /**
     * Sales channel and promotion channel below are two independent codes with no fixed set of
     * values here.
     */
    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;
    
    @ApiModelProperty(name = "mktChannel", value = "推广渠道")
    private String mktChannel;
    
    /**
     * Start of the return-time window. It pairs with returnTimeEnd, and either bound may be left
     * null. Nothing here checks that start comes before end.
     */
    @ApiModelProperty(name = "returnTimeStart", value = "退货起始时间")
    private Date returnTimeStart;
    
    @ApiModelProperty(name = "returnTimeEnd", value = "退货终止时间")
    private Date returnTimeEnd;

    /**
     * After-sales business type, a free-form code like the other string filters.
     */
    @ApiModelProperty(name = "bizType", value = "售后业务类型")
    private String bizType;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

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

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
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

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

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

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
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

    public Date getReturnTimeStart() {
        return returnTimeStart;
    }

    /**
     * Stores the caller's Date object itself. A later change to that Date by the caller also
     * changes this filter's start time. The same holds for setReturnTimeEnd.
     */
    public void setReturnTimeStart(Date returnTimeStart) {
        this.returnTimeStart = returnTimeStart;
    }

    public Date getReturnTimeEnd() {
        return returnTimeEnd;
    }

    public void setReturnTimeEnd(Date returnTimeEnd) {
        this.returnTimeEnd = returnTimeEnd;
    }
}
