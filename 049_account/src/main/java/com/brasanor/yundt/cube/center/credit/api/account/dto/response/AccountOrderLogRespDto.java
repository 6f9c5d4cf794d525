/*
 * Carries one log entry for an order moving against the account period: the order and its amounts,
 * the shop, the customer, the dates, the model type, the organisation, a serial number and the
 * trade type. tradeType tells a payment apart from a rollback, and serializeNo identifies the
 * entry. It is a getter/setter holder on top of BaseRespDto, and the setters keep values without
 * any check.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 账单关联订单流水记录表Dto对象
 * </p>
 *
 */
@ApiModel(value = "AccountOrderLogRespDto",description = "账单关联订单流水记录表Eo对象")
public class AccountOrderLogRespDto extends BaseRespDto
{	
	@ApiModelProperty(name="orderNo",value="订单号")
    private String orderNo;
	
	/**
	 * A String code where "0" is a sales order. It is text here while modelType and tradeType are
	 * Integers.
	 */
	@ApiModelProperty(name="orderType",value="订单类型(0 - 销售订单)")
    private String orderType;
	
	@ApiModelProperty(name="orderAmount",value="订单金额")
    private BigDecimal orderAmount;
	
	/**
	 * The amount carried on the account period for this entry. orderAmount is the full order
	 * value, and the two are not checked against each other here.
	 */
	@ApiModelProperty(name="billAmount",value="账期金额")
    private BigDecimal billAmount;
	
	@ApiModelProperty(name="shopId",value="店铺id")
    private String shopId;
	
	@ApiModelProperty(name="shop",value="店铺名称")
    private String shop;
	
	@ApiModelProperty(name="sendTime",value="发货时间")
    private java.util.Date sendTime;
	
	/**
	 * The last repayment day, stored alongside sendTime. This class does not compute it from the
	 * ship time.
	 */
	@ApiModelProperty(name="lastTime",value="最后还款日")
    private java.util.Date lastTime;
	
	@ApiModelProperty(name="customerCode",value="客户编码")
    private String customerCode;
	
	@ApiModelProperty(name="customerName",value="客户名称")
    private String customerName;
	
	/**
	 * The customer id is a String here, while orgInfoId is a Long, so callers must not assume the
	 * two ids share a type.
	 */
	@ApiModelProperty(name="customerId",value="客户id")
    private String customerId;
	
	/**
	 * 0 counts by account-period days and 1 uses a fixed monthly settlement, the same codes as the
	 * account model.
	 */
	@ApiModelProperty(name="modelType",value="0 - 按账期天数 1- 按固定月结 ")
    private Integer modelType;


	@ApiModelProperty(name = "orgInfoId", value = "组织ID")
	private Long orgInfoId;

	/**
	 * The serial number of this log entry, spelled serializeNo, which differs from the serialNo
	 * used in the repayment record DTO. Mapping code must use each name as it stands.
	 */
	@ApiModelProperty(name = "serializeNo", value = "流水号")
	private String serializeNo;

	/**
	 * 0 marks an order payment and 1 an order rollback. The setter accepts any Integer, so other
	 * values or null are kept unchanged.
	 */
	@ApiModelProperty(name = "tradeType", value = "交易类型 0 - 订单支付 1 - 订单回退")
    private Integer tradeType;
	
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
    public void setShopId(String shopId){
        this.shopId = shopId;
    }
    public String getShopId(){
        return shopId;
    }
    public void setShop(String shop){
        this.shop = shop;
    }
    public String getShop(){
        return shop;
    }
    /**
     * Keeps the given Date reference itself. Changing that Date object later changes this entry's
     * ship time.
     */
    public void setSendTime(Date sendTime){
        this.sendTime = sendTime;
    }
    public Date getSendTime(){
        return sendTime;
    }
    public void setLastTime(Date lastTime){
        this.lastTime = lastTime;
    }
    public Date getLastTime(){
        return lastTime;
    }
    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }
    public String getCustomerCode(){
        return customerCode;
    }
    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }
    public String getCustomerName(){
        return customerName;
    }
    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }
    public String getCustomerId(){
        return customerId;
    }
    public void setModelType(Integer modelType){
        this.modelType = modelType;
    }
    public Integer getModelType(){
        return modelType;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public String getSerializeNo() {
        return serializeNo;
    }

    public void setSerializeNo(String serializeNo) {
        this.serializeNo = serializeNo;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }
}
