/*
 * Describes one member order as it is shown in a list: the order number, brand, place time, paid
 * amount, status, online or offline flag, channel, shop and handling seller. It extends
 * BaseRespDto and adds only accessors. Several values that could be numeric or coded, such as the
 * pay amount and the online flag, are typed as String, so they reach callers as text.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 会员订单RespDto
 * </p>
 *
 */
@ApiModel(value = "MemberOrderRespDto", description = "会员订单RespDto")
public class MemberOrderRespDto extends BaseRespDto {

    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

    @ApiModelProperty(name = "placeTime", value = "成单时间")
    private Date placeTime;

    /**
     * Typed as String, not a numeric type, so sums or comparisons need parsing first, and any
     * formatting in the text is passed through unchanged.
     */
    @ApiModelProperty(name = "payAmount", value = "订单支付金额")
    private String payAmount;

    /**
     * Status codes are plain strings such as "PRE", "INIT", "PAYED" and "1ST_ADUIT". Matching must
     * use the exact spelling, including "ADUIT", since nothing here validates the value.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态  PRE : 预处理 ，INIT:待付款（默认），PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审")
    private String orderStatus;

    /**
     * A String holding "0" for offline or "1" for online. Compare it to the string "1", not the
     * integer 1, or the equals check fails.
     */
    @ApiModelProperty(name = "ifOnline", value = "交易类型 0：线下,1：线上")
    private String ifOnline;

    @ApiModelProperty(name = "saleChannel", value = "交易渠道")
    private String saleChannel;

    /**
     * shopName and sellerName are display names, not ids, so this DTO cannot be used to look up
     * the shop or seller record.
     */
    @ApiModelProperty(name = "shopName", value = "交易店铺")
    private String shopName;

    @ApiModelProperty(name = "sellerName", value = "经手导购")
    private String sellerName;


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Date getPlaceTime() {
        return placeTime;
    }

    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getIfOnline() {
        return ifOnline;
    }

    public void setIfOnline(String ifOnline) {
        this.ifOnline = ifOnline;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }


}
