/*
 * Carries a request about one order placed on an account period: the order, its amounts, its ship
 * date, its last repayment day, the customer and the shop. It is a getter/setter holder that
 * extends RequestDto, and its setters keep values without checking them. The customer and shop ids
 * are Strings, while the record id and the organisation id are Longs, so a caller must convert
 * between them where needed. Type codes are held as an Integer for the model and as a String for
 * the order.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 账单关联订单表Dto对象
 * </p>
 *
 */
@ApiModel(value = "CrAccountOrderReqDto",description = "账单关联订单表Eo对象")
public class CrAccountOrderReqDto extends RequestDto
{	

	@ApiModelProperty(name="id",value="")
    private Long id;
	
	@ApiModelProperty(name="orderNo",value="订单号")
    private String orderNo;
	
	/**
	 * A String code, where "0" marks a sales order, so comparisons must use the text "0" and not a
	 * number.
	 */
	@ApiModelProperty(name="orderType",value="订单类型(0 - 销售订单)")
    private String orderType;
	
	/**
	 * The full order amount. billAmount is the part carried on the account period, and no relation
	 * between the two, such as billAmount not exceeding orderAmount, is enforced here.
	 */
	@ApiModelProperty(name="orderAmount",value="订单金额")
    private BigDecimal orderAmount;
	
	@ApiModelProperty(name="billAmount",value="账期金额")
    private BigDecimal billAmount;
	
	@ApiModelProperty(name="sendTime",value="发货时间")
    private java.util.Date sendTime;
	
	/**
	 * The last repayment day for the amount on account. It is stored separately from sendTime and
	 * is not worked out from it in this class.
	 */
	@ApiModelProperty(name="lastTime",value="最后还款日")
    private java.util.Date lastTime;
	
	@ApiModelProperty(name="customerCode",value="客户编码")
    private String customerCode;
	
	@ApiModelProperty(name="customerName",value="客户名称")
    private String customerName;
	
	@ApiModelProperty(name="customerId",value="客户id")
    private String customerId;
	
	/**
	 * Same codes as the account model: 0 counts by account-period days and 1 uses a fixed monthly
	 * settlement.
	 */
	@ApiModelProperty(name="modelType",value="0 - 按账期天数 1- 按固定月结 ")
    private Integer modelType;
	
	@ApiModelProperty(name="shopId",value="店铺id")
    private String shopId;
	
	/**
	 * Shop name text, kept alongside shopId. Nothing here keeps the two consistent.
	 */
	@ApiModelProperty(name="shop",value="店铺")
    private String shop;

	/**
	 * 组织ID
 	 */
    private Long  orgInfoId;

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return id;
    }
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
    /**
     * Keeps the caller's Date object by reference. Later changes to that object show up here.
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
    public void setModelType(Integer modelType){
        this.modelType = modelType;
    }
    public Integer getModelType(){
        return modelType;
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
	public String getCustomerId() {
        return customerId;
    }
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

}
