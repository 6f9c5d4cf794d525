/*
 * Holds one reconciliation difference record as a plain bean. The external channel's amounts for
 * an order sit beside the system's own figures for the same order, together with the resulting
 * difference, its classification and whether it has been confirmed. Nothing is computed here: each
 * getter returns exactly what its setter last stored, and a field that was never set reads as
 * null. Accessors for most fields come first and the private fields follow. The accessors for
 * payTime, channelPaidPrice and targetPaidPrice sit after the field list, so a search for a member
 * should cover the whole class.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 对账差异单
 * Eo对象
 * </p>
 */
@ApiModel(value = "OrderCompareDiffRespDto", description = "对账差异单Eo对象")
public class OrderCompareDiffRespDto extends RequestDto {

    /**
     * Every setter here assigns its argument directly, with no null check or validation. A caller
     * may store null in any field, and the matching getter returns that null.
     */
    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return this.id;
    }
    public void setSourceOrderNo(String sourceOrderNo){
        this.sourceOrderNo = sourceOrderNo;
    }
    public String getSourceOrderNo(){
        return this.sourceOrderNo;
    }
    public void setSourceTradeNo(String sourceTradeNo){
        this.sourceTradeNo = sourceTradeNo;
    }
    public String getSourceTradeNo(){
        return this.sourceTradeNo;
    }
    public void setChannelId(Long channelId){
        this.channelId = channelId;
    }
    public Long getChannelId(){
        return this.channelId;
    }
    public void setChannelName(String channelName){
        this.channelName = channelName;
    }
    public String getChannelName(){
        return this.channelName;
    }
    public void setShopId(Long shopId){
        this.shopId = shopId;
    }
    public Long getShopId(){
        return this.shopId;
    }
    public void setShopName(String shopName){
        this.shopName = shopName;
    }
    public String getShopName(){
        return this.shopName;
    }
    /**
     * The channel-side amounts are BigDecimal, so a difference check should compare them with
     * compareTo rather than equals. equals also compares scale and would treat 10.0 and 10.00 as
     * unequal.
     */
    public void setChannelSellPrice(BigDecimal channelSellPrice){
        this.channelSellPrice = channelSellPrice;
    }
    public BigDecimal getChannelSellPrice(){
        return this.channelSellPrice;
    }
    public void setChannelPayPrice(BigDecimal channelPayPrice){
        this.channelPayPrice = channelPayPrice;
    }
    public BigDecimal getChannelPayPrice(){
        return this.channelPayPrice;
    }
    public void setChannelActualPrice(BigDecimal channelActualPrice){
        this.channelActualPrice = channelActualPrice;
    }
    public BigDecimal getChannelActualPrice(){
        return this.channelActualPrice;
    }
    public void setChannelFee(BigDecimal channelFee){
        this.channelFee = channelFee;
    }
    public BigDecimal getChannelFee(){
        return this.channelFee;
    }
    /**
     * Fields prefixed target hold the system's side of the comparison. channelSellPrice pairs with
     * targetSellPrice, channelPayPrice with targetPayPrice, channelActualPrice with
     * targetActualPrice and channelPaidPrice with targetPaidPrice, while channelFee has no system
     * counterpart.
     */
    public void setTargetOrderNo(String targetOrderNo){
        this.targetOrderNo = targetOrderNo;
    }
    public String getTargetOrderNo(){
        return this.targetOrderNo;
    }
    public void setTargetSellPrice(BigDecimal targetSellPrice){
        this.targetSellPrice = targetSellPrice;
    }
    public BigDecimal getTargetSellPrice(){
        return this.targetSellPrice;
    }
    public void setTargetPayPrice(BigDecimal targetPayPrice){
        this.targetPayPrice = targetPayPrice;
    }
    public BigDecimal getTargetPayPrice(){
        return this.targetPayPrice;
    }
    public void setTargetActualPrice(BigDecimal targetActualPrice){
        this.targetActualPrice = targetActualPrice;
    }
    public BigDecimal getTargetActualPrice(){
        return this.targetActualPrice;
    }
    /**
     * diffAmount is text rather than BigDecimal, so any arithmetic on it needs parsing first.
     * Setting the paired prices never updates it.
     */
    public void setDiffAmount(String diffAmount){
        this.diffAmount = diffAmount;
    }
    public String getDiffAmount(){
        return this.diffAmount;
    }
    /**
     * diffStatus and status hold their codes as strings, so a check must compare against "0", not
     * the number 0.
     */
    public void setDiffStatus(String diffStatus){
        this.diffStatus = diffStatus;
    }
    public String getDiffStatus(){
        return this.diffStatus;
    }

    /**
     * Stores the caller's Date reference itself, so changing that Date object afterwards also
     * changes the time this record reports. The same holds for payTime.
     */
    public void setDiffTime(Date diffTime) {
        this.diffTime = diffTime;
    }
    public Date getDiffTime() {
        return this.diffTime;
    }

    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return this.remark;
    }
	@ApiModelProperty(name="id", value="主键")
	private Long id;
	@ApiModelProperty(name="sourceOrderNo", value="原订单号")
	private String sourceOrderNo;
	@ApiModelProperty(name="sourceTradeNo", value="交易流水号")
	private String sourceTradeNo;
	@ApiModelProperty(name="channelId", value="对账渠道ID")
	private Long channelId;
	@ApiModelProperty(name="channelName", value="对账渠道名称")
	private String channelName;
	@ApiModelProperty(name="shopId", value="店铺ID")
	private Long shopId;
	@ApiModelProperty(name="shopName", value="店铺名称")
	private String shopName;
	@ApiModelProperty(name="channelSellPrice", value="渠道销售金额")
	private BigDecimal channelSellPrice;
	@ApiModelProperty(name="channelPayPrice", value="渠道应付金额")
	private BigDecimal channelPayPrice;
	@ApiModelProperty(name="channelActualPrice", value="渠道支付金额")
	private BigDecimal channelActualPrice;
	@ApiModelProperty(name="channelPaidPrice", value="渠道支出金额")
	private BigDecimal channelPaidPrice;
	@ApiModelProperty(name="channelFee", value="渠道服务费")
	private BigDecimal channelFee;
	@ApiModelProperty(name="targetOrderNo", value="比较订单号")
	private String targetOrderNo;
	@ApiModelProperty(name="targetSellPrice", value="系统销售金额")
	private BigDecimal targetSellPrice;
	@ApiModelProperty(name="targetPayPrice", value="系统应付金额")
	private BigDecimal targetPayPrice;
	@ApiModelProperty(name="targetActualPrice", value="系统支付金额")
	private BigDecimal targetActualPrice;
	@ApiModelProperty(name="targetPaidPrice", value="系统支出金额")
	private BigDecimal targetPaidPrice;
	@ApiModelProperty(name="diffAmount", value="差异金额")
	private String diffAmount;
	@ApiModelProperty(name="diffStatus", value="对账状态 0: 差异 1: 多帐 2:短帐")
	private String diffStatus;
	@ApiModelProperty(name = "payTime",value="支付时间")
	private Date payTime;
	@ApiModelProperty(name = "diffTime",value="对账时间")
	private Date diffTime;
	@ApiModelProperty(name="status", value="确认状态 1: 确认 0 : 未确认")
	private String status;
	@ApiModelProperty(name="remark", value="备注")
	private String remark;
	
	
	public Date getPayTime() {
		return payTime;
	}
	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}
	public BigDecimal getChannelPaidPrice() {
		return channelPaidPrice;
	}
	public void setChannelPaidPrice(BigDecimal channelPaidPrice) {
		this.channelPaidPrice = channelPaidPrice;
	}
	public BigDecimal getTargetPaidPrice() {
		return targetPaidPrice;
	}
	public void setTargetPaidPrice(BigDecimal targetPaidPrice) {
		this.targetPaidPrice = targetPaidPrice;
	}

}
