/*
 * Request object describing one channel order record used in reconciliation: a shop, a channel, a
 * merchant order number, the channel's amounts and two timestamps. It holds plain fields with
 * getters and setters and no logic, so nothing here checks that the amounts agree or that codes
 * match their names. Its merchantOrderNo, channelName, channelActualPrice and channelPaidPrice
 * share names and types with the spreadsheet row class, and it extends BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Swagger annotations only document the model for the API description; they set no defaults
 * and validate nothing, so every field starts as null.
 */
@ApiModel(value = "ReconciliationOrderRecordReqDto",description = "对账渠道订单记录表Eo对象")
public class ReconciliationOrderRecordReqDto extends BaseReqDto{

	/**
	*  主键
	**/
	@ApiModelProperty(name="id",value = "主键")
	private Long id;
	/**
	*  店铺编码
	**/
	@ApiModelProperty(name="shopCode",value = "店铺编码")
	private String shopCode;
	/**
	*  对账渠道编码
	**/
	@ApiModelProperty(name="channelCode",value = "对账渠道编码")
	private String channelCode;
	/**
	*  商户订单号
	**/
	@ApiModelProperty(name="merchantOrderNo",value = "商户订单号")
	private String merchantOrderNo;
	/**
	*  对账渠道名称
	**/
	@ApiModelProperty(name="channelName",value = "对账渠道名称")
	private String channelName;
	/**
	*  订单类型
	**/
	@ApiModelProperty(name="orderType",value = "订单类型")
	private Integer orderType;
	/**
	*  店铺名称
	**/
	@ApiModelProperty(name="shopName",value = "店铺名称")
	private String shopName;
	/**
	*  渠道销售金额
	**/
	@ApiModelProperty(name="channelSellPrice",value = "渠道销售金额")
	private BigDecimal channelSellPrice;
	/**
	*  渠道应付金额
	**/
	@ApiModelProperty(name="channelPayPrice",value = "渠道应付金额")
	private BigDecimal channelPayPrice;
	/**
	*  渠道支付金额
	**/
	@ApiModelProperty(name="channelActualPrice",value = "渠道支付金额")
	private BigDecimal channelActualPrice;
	/**
	*  渠道支出金额
	**/
	@ApiModelProperty(name="channelPaidPrice",value = "渠道支出金额")
	private BigDecimal channelPaidPrice;
	/**
	*  渠道服务费
	**/
	@ApiModelProperty(name="channelFee",value = "渠道服务费")
	private BigDecimal channelFee;
	/**
	*  支付时间
	**/
	@ApiModelProperty(name="payTime",value = "支付时间")
	private Date payTime;
	/**
	*  拉取时间
	**/
	@ApiModelProperty(name="pullTime",value = "拉取时间")
	private Date pullTime;
	/**
	*  备注
	**/
	@ApiModelProperty(name="remark",value = "备注")
	private String remark;


	/**
	 * The id is a boxed Long, so null (not set) stays distinct from 0.
	 */
	public void setId(Long id){
		this.id = id;
	}
	public Long getId() {
		return this.id;
	}
	public void setChannelCode(String channelCode){
		this.channelCode = channelCode;
	}
	public String getChannelCode() {
		return this.channelCode;
	}
	public void setMerchantOrderNo(String merchantOrderNo){
		this.merchantOrderNo = merchantOrderNo;
	}
	public String getMerchantOrderNo() {
		return this.merchantOrderNo;
	}
	public void setChannelName(String channelName){
		this.channelName = channelName;
	}
	public String getChannelName() {
		return this.channelName;
	}
	/**
	 * orderType is an Integer code with no range check here; null means not supplied.
	 */
	public void setOrderType(Integer orderType){
		this.orderType = orderType;
	}
	public Integer getOrderType() {
		return this.orderType;
	}
	public void setShopName(String shopName){
		this.shopName = shopName;
	}
	public String getShopName() {
		return this.shopName;
	}
	/**
	 * All five amount fields are BigDecimal, so values keep the exact decimal scale the caller
	 * supplied; compare them with compareTo, since equals treats 1.0 and 1.00 as different.
	 */
	public void setChannelSellPrice(BigDecimal channelSellPrice){
		this.channelSellPrice = channelSellPrice;
	}
	public BigDecimal getChannelSellPrice() {
		return this.channelSellPrice;
	}
	public void setChannelPayPrice(BigDecimal channelPayPrice){
		this.channelPayPrice = channelPayPrice;
	}
	public BigDecimal getChannelPayPrice() {
		return this.channelPayPrice;
	}
	public void setChannelActualPrice(BigDecimal channelActualPrice){
		this.channelActualPrice = channelActualPrice;
	}
	public BigDecimal getChannelActualPrice() {
		return this.channelActualPrice;
	}
	public void setChannelFee(BigDecimal channelFee){
		this.channelFee = channelFee;
	}
	public BigDecimal getChannelFee() {
		return this.channelFee;
	}
	/**
	 * The Date is stored as passed and getPayTime returns that same object, so mutating it
	 * afterwards changes this record too; the same holds for pullTime.
	 */
	public void setPayTime(Date payTime){
		this.payTime = payTime;
	}
	public Date getPayTime() {
		return this.payTime;
	}
	public void setPullTime(Date pullTime){
		this.pullTime = pullTime;
	}
	public Date getPullTime() {
		return this.pullTime;
	}
	public void setRemark(String remark){
		this.remark = remark;
	}
	public String getRemark() {
		return this.remark;
	}
    /**
     * channelPaidPrice is a separate amount from channelActualPrice; no code here links or derives
     * one from the other.
     */
    public BigDecimal getChannelPaidPrice() {
        return channelPaidPrice;
    }
    public void setChannelPaidPrice(BigDecimal channelPaidPrice) {
        this.channelPaidPrice = channelPaidPrice;
    }
	public String getShopCode() {
		return shopCode;
	}
	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}
}
