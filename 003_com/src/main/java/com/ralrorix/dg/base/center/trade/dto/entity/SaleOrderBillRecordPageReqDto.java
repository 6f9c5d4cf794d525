/*
 * Carries the filters for a paged query of sale-order invoicing records, adding them to the paging
 * fields inherited from BasePageDto. Lombok generates getters, setters, an empty constructor and a
 * constructor taking every field declared here in declaration order, so reordering fields changes
 * that constructor's argument order. The Swagger annotations only describe fields for API
 * documentation and enforce nothing. No field has a default, so an unset filter stays null.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 销售订单开票记录分页查询对象
 */
@ApiModel(value = "SaleOrderBillRecordPageReqDto", description = "销售订单开票记录分页查询对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SaleOrderBillRecordPageReqDto extends BasePageDto {

	@ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
	private String saleOrderNo;

	@ApiModelProperty(name = "saleOrderId", value = "销售订单id")
	private String saleOrderId;

	@ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
	private String platformOrderNo;

	@ApiModelProperty(name = "applyNo", value = "申请单单号")
	private String applyNo;

	@ApiModelProperty(name = "billFlowNo", value = "开票流水号")
	private String billFlowNo;

	/**
	 * Held as free text: the listed codes are not backed by an enum or any check here, so any
	 * string is accepted.
	 */
	@ApiModelProperty(name = "invoiceType", value = "发票种类：electronic_general_invoice-电子普通发票、paper_general_invoice-纸质普通发票、special_paper_invoice-纸质专用发票" )
	private String invoiceType;

	@ApiModelProperty(name = "titleType", value = "抬头类型：person-个人、company-企业" )
	private String titleType;

	@ApiModelProperty(name = "billTitle", value = "发票抬头")
	private String billTitle;

	/**
	 * BigDecimal keeps the amount exact; this class applies no scale or rounding to it.
	 */
	@ApiModelProperty(name = "invoiceAmount", value = "发票金额")
	private java.math.BigDecimal invoiceAmount;

	@ApiModelProperty(name = "entityId", value = "开票主体id")
	private Long entityId;

	/**
	 * The seven listed status codes run from uninvoiced through invoicing to red-flush reversal,
	 * but as a plain String nothing here limits the value to that set.
	 */
	@ApiModelProperty(name = "whetherInvoice", value = "开票状态（uninvoiced:未开票，wait_bill:待开票，invoicing:开票中，invoiced:已开票，wait_red:待红冲，redding:红冲中，red_flush:已红冲）")
	private String whetherInvoice;

	@ApiModelProperty(name = "taxesCode", value = "纳税人识别号")
	private String taxesCode;

	@ApiModelProperty(name = "registeredAddress", value = "注册地址")
	private String registeredAddress;

	@ApiModelProperty(name = "registeredPhone", value = "注册电话")
	private String registeredPhone;

	@ApiModelProperty(name = "bankAccount", value = "银行账号")
	private String bankAccount;

	@ApiModelProperty(name = "bank", value = "开户银行")
	private String bank;

	/**
	 * These three recipient fields apply to paper invoices, while mailbox and phone further down
	 * apply to electronic ones.
	 */
	@ApiModelProperty(name = "billPersonName", value = "纸质发票的收件人姓名")
	private String billPersonName;

	@ApiModelProperty(name = "billPersonPhone", value = "纸质发票的收件人电话")
	private String billPersonPhone;

	@ApiModelProperty(name = "billAddress", value = "纸质发票的收件地址")
	private String billAddress;

	/**
	 * The distributor fields describe the invoicing entity, kept apart from the buyer's tax,
	 * address and bank fields above.
	 */
	@ApiModelProperty(name = "distributorTaxesCode", value = "开票主体企业纳税人识别号")
	private String distributorTaxesCode;

	@ApiModelProperty(name = "distributorRegisteredAddress", value = "注册地址")
	private String distributorRegisteredAddress;

	@ApiModelProperty(name = "distributorRegisteredPhone", value = "注册电话")
	private String distributorRegisteredPhone;

	@ApiModelProperty(name = "distributorBankAccount", value = "银行账号")
	private String distributorBankAccount;

	@ApiModelProperty(name = "distributorBank", value = "开户银行")
	private String distributorBank;

	@ApiModelProperty(name = "collectPerson", value = "收款人")
	private String collectPerson;

	@ApiModelProperty(name = "reviewPerson", value = "复核人")
	private String reviewPerson;

	@ApiModelProperty(name = "billPerson", value = "开票人")
	private String billPerson;

	@ApiModelProperty(name = "mailbox", value = "邮箱（电子发票）")
	private String mailbox;

	@ApiModelProperty(name = "phone", value = "手机号（电子发票）")
	private String phone;

	/**
	 * A String although the listed codes are numbers, so a channel is held as text such as "1",
	 * not the integer 1.
	 */
	@ApiModelProperty(name = "billChannel", value = "开票渠道（1：航信 2：阿里。。。）")
	private String billChannel;

	/**
	 * Integer rather than int, so leaving it unset keeps null instead of defaulting to 0 (no).
	 */
	@ApiModelProperty(name = "whetherMergeBill", value = "是否合并开票（1：是 0：否）")
	private Integer whetherMergeBill;

}
