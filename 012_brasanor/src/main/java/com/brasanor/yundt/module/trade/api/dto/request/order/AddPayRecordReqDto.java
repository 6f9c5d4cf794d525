/*
 * Carries the fields for recording a payment against an order number: the amount split between
 * stored value and credit, the pay method, the date, a remark and attachments, plus where the
 * request came from. It only holds values through plain getters and setters. It validates nothing
 * and links no field to another, so checks such as the amounts adding up, or payMethod agreeing
 * with payType, belong to whichever code reads it.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(value = "AddPayRecordReqDto", description = "添加收款记录请求Dto")
public class AddPayRecordReqDto {
	/**
	 * The Swagger required flag on orderNo only documents the field; there is no constraint
	 * annotation, so a null order number reaches the consumer.
	 */
	@ApiModelProperty(name = "orderNo", value = "订货单号", required = true)
	private String orderNo;

	@ApiModelProperty(name = "account", value = "收款账号")
	private String account;

	/**
	 * Three separate amounts are held, and nothing here makes payAmount equal storePayAmount plus
	 * creditPayAmount; for example, 30 and 70 with a payAmount of 90 is accepted as it is.
	 */
	@ApiModelProperty(name = "storePayAmount", value = "储值付款金额")
	private BigDecimal storePayAmount;

	@ApiModelProperty(name = "creditPayAmount", value = "信用付款金额")
	private BigDecimal creditPayAmount;

	@ApiModelProperty(name = "payAmount", value = "付款金额")
	private BigDecimal payAmount;

	/**
	 * The pattern applies when Spring binds this field from text such as a request parameter, and
	 * it accepts only a day with no time part; the Date then holds midnight of that day in the
	 * server's default zone.
	 */
	@ApiModelProperty(name = "payDate", value = "付款日期")
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date payDate;

	/**
	 * The method codes are digits carried as a String, so callers compare against "1" through "5"
	 * as text, unlike srcType, which is an Integer.
	 */
	@ApiModelProperty(name = "payMethod", value = "收款方式（1线下-现金、2线下-对账打款,3.信用支付,4资金账户支付,5微信支付）")
	private String payMethod;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	@ApiModelProperty(name = "attachmentList", value = "附件列表")
	private List<AttachementReqDto> attachmentList;

	@ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端 SALESMAN: 业务员端")
	private String deviceType;

	@ApiModelProperty(name = "srcType", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
	private Integer srcType;

	@ApiModelProperty(name = "accountId", value = "付款账号id")
	private Long accountId;

	@ApiModelProperty(name = "payType", value = "支付类型（在线支付onLine、线下转账offline）")
	private String payType;

	/**
	 * openId has no API description or constraint and is passed through untouched.
	 */
	private String openId;


	public Integer getSrcType() {
		return srcType;
	}

	public void setSrcType(Integer srcType) {
		this.srcType = srcType;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public BigDecimal getStorePayAmount() {
		return storePayAmount;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setStorePayAmount(BigDecimal storePayAmount) {
		this.storePayAmount = storePayAmount;
	}

	public BigDecimal getCreditPayAmount() {
		return creditPayAmount;
	}

	public void setCreditPayAmount(BigDecimal creditPayAmount) {
		this.creditPayAmount = creditPayAmount;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public Date getPayDate() {
		return payDate;
	}

	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List<AttachementReqDto> getAttachmentList() {
		return attachmentList;
	}

	public void setAttachmentList(List<AttachementReqDto> attachmentList) {
		this.attachmentList = attachmentList;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayType() {
		return payType;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}
}
