/*
 * Carries a request for a bill ledger entry tied to one order: the order amounts, the ship and
 * last repayment dates, the bill number and the shop. Unlike the order request, it has no id and
 * no customer fields, and it adds billNo to link the entry to a bill. The fields are plain holders
 * reached through accessors on top of RequestDto, and the setters store whatever they are given.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 账单流水表Dto对象
 * </p>
 *
 */
@ApiModel(value = "CrAccountRecordReqDto",description = "账单流水表Eo对象")
public class CrAccountRecordReqDto extends RequestDto
{	

	
	@ApiModelProperty(name="orderNo",value="订单号")
    private String orderNo;
	
	/**
	 * A String code where "0" is a sales order, matching the order request, so the value must be
	 * compared as text.
	 */
	@ApiModelProperty(name="orderType",value="订单类型(0 - 销售订单)")
    private String orderType;
	
	@ApiModelProperty(name="orderAmount",value="订单金额")
    private BigDecimal orderAmount;
	
	/**
	 * The portion of orderAmount carried on the account period. This class keeps the two amounts
	 * independent and does not check them against each other.
	 */
	@ApiModelProperty(name="billAmount",value="账期金额")
    private BigDecimal billAmount;
	
	@ApiModelProperty(name="sendTime",value="发货时间")
    private java.util.Date sendTime;
	
	@ApiModelProperty(name="lastTime",value="最后还款日")
    private java.util.Date lastTime;
	
	/**
	 * The bill number that ties this ledger entry to its bill. It is the only link field here,
	 * since the class has no record id.
	 */
	@ApiModelProperty(name="billNo",value="账单号")
    private String billNo;
	
	@ApiModelProperty(name="shopId",value="店铺id")
    private String shopId;
	
	@ApiModelProperty(name="shop",value="店铺")
    private String shop;

	/**
	 * This field has no Swagger annotation, unlike its neighbours, so the API docs give it no
	 * description.
	 */
	private Long orgInfoId;

    public void setOrderNo(String orderNo){
        this.orderNo = orderNo;
    }
    public String getOrderNo(){
        return orderNo;
    }
    public void setOrderType(String orderType){
        this.orderType = orderType;
    }
    public String getOrderType(){
        return orderType;
    }
    public void setOrderAmount(BigDecimal orderAmount){
        this.orderAmount = orderAmount;
    }
    public BigDecimal getOrderAmount(){
        return orderAmount;
    }
    public void setBillAmount(BigDecimal billAmount){
        this.billAmount = billAmount;
    }
    public BigDecimal getBillAmount(){
        return billAmount;
    }
    public void setSendTime(Date sendTime){
        this.sendTime = sendTime;
    }
    public Date getSendTime(){
        return sendTime;
    }
    /**
     * Stores the passed Date reference as is. A null value is kept as null.
     */
    public void setLastTime(Date lastTime){
        this.lastTime = lastTime;
    }
    public Date getLastTime(){
        return lastTime;
    }
    public void setBillNo(String billNo){
        this.billNo = billNo;
    }
    public String getBillNo(){
        return billNo;
    }
    
	public String getShopId() {
        return shopId;
    }
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
	public String getShop() {
        return shop;
    }
    public void setShop(String shop) {
        this.shop = shop;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
