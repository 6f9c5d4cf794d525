/*
 * Holds the data of one sale order invoicing record: order keys, invoice kind and title, buyer tax
 * and bank details, paper-invoice delivery details, seller details, the people named on the
 * invoice, electronic delivery contacts, the billing channel and a merge flag. It extends
 * RequestDto, and each field is reached only through a getter and setter that assign or return it
 * unchanged. The class holds no logic tying fields together.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The Swagger description matches SaleOrderBillRecordQueryReqDto. This type adds the party,
 * delivery and channel fields that the query type lacks.
 */
@ApiModel(value = "SaleOrderBillRecordReqDto", description = "销售订单开票记录Eo对象")
public class SaleOrderBillRecordReqDto extends RequestDto {

	/**
	 * The twelve fields from id through whetherInvoice have the same names and types as in
	 * SaleOrderBillRecordQueryReqDto, so values can be copied between the two field by field. The
	 * query type's list filters have no counterpart here.
	 */
	@ApiModelProperty(name = "id", value = "主键")
	private Long id;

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

	@ApiModelProperty(name = "invoiceType", value = "发票种类：electronic_general_invoice-电子普通发票、paper_general_invoice-纸质普通发票、special_paper_invoice-纸质专用发票")
	private String invoiceType;

	@ApiModelProperty(name = "titleType", value = "抬头类型：person-个人、company-企业")
	private String titleType;

	@ApiModelProperty(name = "billTitle", value = "发票抬头")
	private String billTitle;

	/**
	 * invoiceAmount is a BigDecimal, so an amount like 100.10 stays exactly 100.10 instead of
	 * becoming a binary approximation. No scale or rounding is applied in this class.
	 */
	@ApiModelProperty(name = "invoiceAmount", value = "发票金额")
	private BigDecimal invoiceAmount;

	@ApiModelProperty(name = "entityId", value = "开票主体id")
	private Long entityId;

	@ApiModelProperty(name = "whetherInvoice", value = "是否开票（已开票：invoiced  未开票：uninvoiced）")
	private String whetherInvoice;

	/**
	 * taxesCode through bank hold the buyer's taxpayer id, registered address and phone, bank
	 * account and bank. The distributor-prefixed fields further down hold the same five items for
	 * the seller.
	 */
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
	 * billPersonName, billPersonPhone and billAddress are the recipient details for paper
	 * invoices, while mailbox and phone are the contacts for electronic ones. The class does not
	 * enforce which set is filled for a given invoiceType.
	 */
	@ApiModelProperty(name = "billPersonName", value = "纸质发票的收件人姓名")
	private String billPersonName;

	@ApiModelProperty(name = "billPersonPhone", value = "纸质发票的收件人电话")
	private String billPersonPhone;

	@ApiModelProperty(name = "billAddress", value = "纸质发票的收件地址")
	private String billAddress;

	@ApiModelProperty(name = "distributorTaxesCode", value = "销方企业纳税人识别号")
	private String distributorTaxesCode;

	@ApiModelProperty(name = "distributorRegisteredAddress", value = "销方注册地址")
	private String distributorRegisteredAddress;

	@ApiModelProperty(name = "distributorRegisteredPhone", value = "销方注册电话")
	private String distributorRegisteredPhone;

	@ApiModelProperty(name = "distributorBankAccount", value = "销方银行账号")
	private String distributorBankAccount;

	@ApiModelProperty(name = "distributorBank", value = "销方开户银行")
	private String distributorBank;

	/**
	 * collectPerson, reviewPerson and billPerson hold the payee, reviewer and issuer names per
	 * their annotations, as free text.
	 */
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
	 * billChannel is a code stored as a String, and its annotation lists "1" and "2" as channel
	 * values. It must be compared as text such as "1", not as a number.
	 */
	@ApiModelProperty(name = "billChannel", value = "开票渠道(1：航信  2：阿里。。。)")
	private String billChannel;

	/**
	 * whetherMergeBill uses 1 for yes and 0 for no per its annotation. Because it is an Integer
	 * wrapper, it can also be null when unset, and unboxing it to int without a check throws a
	 * NullPointerException.
	 */
	@ApiModelProperty(name = "whetherMergeBill", value = "是否合并开票（1：是 0：否）")
	private Integer whetherMergeBill;

	/**
	 * The mailbox and phone accessors appear first in the class but behave like all the others: a
	 * plain return or assignment.
	 */
	public String getMailbox() {
		return mailbox;
	}

	public void setMailbox(String mailbox) {
		this.mailbox = mailbox;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * From here on, the accessors follow the field declaration order, except for mailbox and phone
	 * above. Each one assigns or returns its field exactly as given.
	 */
	public void setId (Long id) {
        this.id=id;
    }

    public Long getId () {
        return id;
    }


	public void setSaleOrderNo (String saleOrderNo) {
		this.saleOrderNo=saleOrderNo;
	}

	public String getSaleOrderNo () {
		return saleOrderNo;
	}

    public void setSaleOrderId (String saleOrderId) {
        this.saleOrderId=saleOrderId;
    }

    public String getSaleOrderId () {
        return saleOrderId;
    }

    public void setPlatformOrderNo (String platformOrderNo) {
        this.platformOrderNo=platformOrderNo;
    }

    public String getPlatformOrderNo () {
        return platformOrderNo;
    }

	public void setApplyNo (String applyNo) {
		this.applyNo=applyNo;
	}

	public String getApplyNo () {
		return applyNo;
	}

	public void setBillFlowNo (String billFlowNo) {
		this.billFlowNo=billFlowNo;
	}

	public String getBillFlowNo () {
		return billFlowNo;
	}

	public void setInvoiceType (String invoiceType) {
		this.invoiceType=invoiceType;
	}

	public String getInvoiceType () {
		return invoiceType;
	}

	public void setTitleType (String titleType) {
		this.titleType=titleType;
	}

	public String getTitleType () {
		return titleType;
	}

	public void setBillTitle (String billTitle) {
		this.billTitle=billTitle;
	}

	public String getBillTitle () {
		return billTitle;
	}

	/**
	 * setInvoiceAmount keeps the reference it is given. Because BigDecimal is immutable, the
	 * caller cannot change the stored amount afterwards.
	 */
	public void setInvoiceAmount (BigDecimal invoiceAmount) {
		this.invoiceAmount=invoiceAmount;
	}

	public BigDecimal getInvoiceAmount () {
		return invoiceAmount;
	}

	public void setEntityId (Long entityId) {
		this.entityId=entityId;
	}

	public Long getEntityId () {
		return entityId;
	}

	public void setWhetherInvoice (String whetherInvoice) {
		this.whetherInvoice=whetherInvoice;
	}

	public String getWhetherInvoice () {
		return whetherInvoice;
	}

	/**
	 * The buyer-side accessors store strings unchanged, so spaces or an empty string reach the
	 * record as passed.
	 */
	public String getTaxesCode() {
		return taxesCode;
	}

	public void setTaxesCode(String taxesCode) {
		this.taxesCode = taxesCode;
	}

	public String getRegisteredAddress() {
		return registeredAddress;
	}

	public void setRegisteredAddress(String registeredAddress) {
		this.registeredAddress = registeredAddress;
	}

	public String getRegisteredPhone() {
		return registeredPhone;
	}

	public void setRegisteredPhone(String registeredPhone) {
		this.registeredPhone = registeredPhone;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getBillPersonName() {
		return billPersonName;
	}

	public void setBillPersonName(String billPersonName) {
		this.billPersonName = billPersonName;
	}

	public String getBillPersonPhone() {
		return billPersonPhone;
	}

	public void setBillPersonPhone(String billPersonPhone) {
		this.billPersonPhone = billPersonPhone;
	}

	public String getBillAddress() {
		return billAddress;
	}

	public void setBillAddress(String billAddress) {
		this.billAddress = billAddress;
	}

	/**
	 * The seller-side accessors mirror the buyer-side ones and do not check either set against the
	 * other.
	 */
	public String getDistributorTaxesCode() {
		return distributorTaxesCode;
	}

	public void setDistributorTaxesCode(String distributorTaxesCode) {
		this.distributorTaxesCode = distributorTaxesCode;
	}

	public String getDistributorRegisteredAddress() {
		return distributorRegisteredAddress;
	}

	public void setDistributorRegisteredAddress(String distributorRegisteredAddress) {
		this.distributorRegisteredAddress = distributorRegisteredAddress;
	}

	public String getDistributorRegisteredPhone() {
		return distributorRegisteredPhone;
	}

	public void setDistributorRegisteredPhone(String distributorRegisteredPhone) {
		this.distributorRegisteredPhone = distributorRegisteredPhone;
	}

	public String getDistributorBankAccount() {
		return distributorBankAccount;
	}

	public void setDistributorBankAccount(String distributorBankAccount) {
		this.distributorBankAccount = distributorBankAccount;
	}

	public String getDistributorBank() {
		return distributorBank;
	}

	public void setDistributorBank(String distributorBank) {
		this.distributorBank = distributorBank;
	}

	public String getCollectPerson() {
		return collectPerson;
	}

	public void setCollectPerson(String collectPerson) {
		this.collectPerson = collectPerson;
	}

	public String getReviewPerson() {
		return reviewPerson;
	}

	public void setReviewPerson(String reviewPerson) {
		this.reviewPerson = reviewPerson;
	}

	public String getBillPerson() {
		return billPerson;
	}

	public void setBillPerson(String billPerson) {
		this.billPerson = billPerson;
	}

    public String getBillChannel() {
        return billChannel;
    }

    public void setBillChannel(String billChannel) {
        this.billChannel = billChannel;
    }

    /**
     * getWhetherMergeBill may return null, so compare it with Integer.valueOf(1).equals(...) or
     * check for null before unboxing.
     */
    public Integer getWhetherMergeBill() {
        return whetherMergeBill;
    }

    public void setWhetherMergeBill(Integer whetherMergeBill) {
        this.whetherMergeBill = whetherMergeBill;
    }
}
