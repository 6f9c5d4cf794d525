/*
 * Carries the header of a sales order as plain mutable fields, each with a getter and setter and
 * no logic of its own: shop, order number, dates, organization, member and card, totals, points,
 * source channel, parties, reversal markers, operator and remark. The Swagger annotations only
 * document each field for the API description. The @NotNull on shopCode is checked only when Bean
 * Validation is run on the object, not by the setter. Subclasses add detail lists to this header.
 */
package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(value = "OrderSaleBaseReqDto", description = "订单基础信息")
public class OrderSaleBaseReqDto extends BaseReqDto {
	
	@ApiModelProperty(name = "shopCode", value = "门店代码")
    @NotNull
    private String shopCode;
	
	/**
	 * The annotation gives this one field two meanings, a presale number or a third-party number,
	 * and nothing here tells them apart.
	 */
	@ApiModelProperty(name = "orderNo", value = "（预售单号）单号,第三方单号")
    private String orderNo;
	
	@ApiModelProperty(name = "orderTime", value = "下单日期")
    private Date orderTime;
	
	/**
	 * Stored independently of orderTime. The class neither derives one date from the other nor
	 * checks their order.
	 */
	@ApiModelProperty(name = "accountTime", value = "会计日期")
	private Date accountTime;
	
	@ApiModelProperty(name = "orgCode", value = "组织代码")
    private String orgCode;
	
	@ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
	
	@ApiModelProperty(name = "cardNo", value = "卡号")
	private String cardNo;
	
	/**
	 * totalNum, totalAmount and payAmount are stored as sent and are not checked against each
	 * other or against any detail lines; for example, a payAmount above totalAmount is accepted.
	 */
	@ApiModelProperty(name = "totalNum", value = "总数量")
    private Integer totalNum;
	
	/**
	 * BigDecimal keeps the scale it was given, so 10.0 and 10.00 are unequal under equals while
	 * compareTo returns 0. Compare amounts with compareTo.
	 */
	@ApiModelProperty(name = "totalAmount", value = "总金额")
    private BigDecimal totalAmount;
	
	@ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;
	
	@ApiModelProperty(name = "integral", value = "积分")
    private Integer integral;
	
	@ApiModelProperty(name = "giveIntegral", value = "赠送积分")
    private Integer giveIntegral;
	
	/**
	 * An integer code for the source. The annotation lists 1001, 1002 and 1003, but any integer,
	 * or null, is accepted.
	 */
	@ApiModelProperty(name = "channel", value = "来源渠道 ：1001.sap 1002.wms 1003.drp")
    private Integer channel;
	
	@ApiModelProperty(name = "shipper", value = "出货方")
    private String shipper;
	
	@ApiModelProperty(name = "receivingParty", value = "收货方")
    private String receivingParty;
	
	@ApiModelProperty(name = "cashFlag", value = "现金符号")
    private String cashFlag;
	
	/**
	 * This is 0 when the field is never set, but setIsGroupBuy(null) replaces that default with
	 * null, so readers must still handle null.
	 */
	@ApiModelProperty(name = "isGroupBuy", value = "是否团购 0 否 1 是")
    private Integer isGroupBuy = 0;
	
	@ApiModelProperty(name = "opertorId", value = "（执行人ID）操作人Id")
    private String opertorId;
	
	@ApiModelProperty(name = "opertorTime", value = "操作时间")
    private Date opertorTime;
	
	/**
	 * reversed, isRev and origOrderNo are free strings. The class imposes no value set and no
	 * relation among them.
	 */
	@ApiModelProperty(name = "reversed", value = "已冲单")
    private String reversed;
	
	@ApiModelProperty(name = "isRev", value = "是否冲单")
	private String isRev;
	
	@ApiModelProperty(name = "origOrderNo", value = "原单号")
    private String origOrderNo;
	
	@ApiModelProperty(name = "remark", value = "备注")
    private String remark;

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public Date getAccountTime() {
		return accountTime;
	}

	public void setAccountTime(Date accountTime) {
		this.accountTime = accountTime;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public Integer getIntegral() {
		return integral;
	}

	public void setIntegral(Integer integral) {
		this.integral = integral;
	}

	public Integer getGiveIntegral() {
		return giveIntegral;
	}

	public void setGiveIntegral(Integer giveIntegral) {
		this.giveIntegral = giveIntegral;
	}

	public Integer getChannel() {
		return channel;
	}

	public void setChannel(Integer channel) {
		this.channel = channel;
	}

	public String getShipper() {
		return shipper;
	}

	public void setShipper(String shipper) {
		this.shipper = shipper;
	}

	public String getReceivingParty() {
		return receivingParty;
	}

	public void setReceivingParty(String receivingParty) {
		this.receivingParty = receivingParty;
	}

	public String getCashFlag() {
		return cashFlag;
	}

	public void setCashFlag(String cashFlag) {
		this.cashFlag = cashFlag;
	}

	public Integer getIsGroupBuy() {
		return isGroupBuy;
	}

	public void setIsGroupBuy(Integer isGroupBuy) {
		this.isGroupBuy = isGroupBuy;
	}

	public String getOpertorId() {
		return opertorId;
	}

	public void setOpertorId(String opertorId) {
		this.opertorId = opertorId;
	}

	public Date getOpertorTime() {
		return opertorTime;
	}

	public void setOpertorTime(Date opertorTime) {
		this.opertorTime = opertorTime;
	}

	public String getReversed() {
		return reversed;
	}

	public void setReversed(String reversed) {
		this.reversed = reversed;
	}

	public String getIsRev() {
		return isRev;
	}

	public void setIsRev(String isRev) {
		this.isRev = isRev;
	}

	public String getOrigOrderNo() {
		return origOrderNo;
	}

	public void setOrigOrderNo(String origOrderNo) {
		this.origOrderNo = origOrderNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
