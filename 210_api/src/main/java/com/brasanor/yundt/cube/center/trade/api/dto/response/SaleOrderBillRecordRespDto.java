/*
 * Carries one invoicing record of a sales order out of the trade API as a plain mutable bean. Its
 * private fields hold the order references, the buyer's invoice title and tax details, the
 * paper-invoice recipient, the seller's tax and bank details, the electronic-invoice contacts and
 * the billing channel. Each field is read and written only through its own getter and setter, and
 * no method validates, copies or derives anything. Every field therefore starts null and holds
 * whatever the last setter call stored. The class shares no state and needs no particular order of
 * calls.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The Swagger model name is the class name written out as a string, so renaming the class leaves
 * generated API docs under the old name until this value changes too; the Chinese description is
 * display text only. Extending BaseRespDto lets this record go wherever the API expects that
 * response base type.
 */
@ApiModel(value = "SaleOrderBillRecordRespDto", description = "销售订单开票记录Eo对象")
public class SaleOrderBillRecordRespDto extends BaseRespDto {

    /**主键*/
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**销售订单号*/
    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**销售订单id*/
    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private String saleOrderId;

    /**平台订单号*/
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**申请单单号*/
    @ApiModelProperty(name = "applyNo", value = "申请单单号")
    private String applyNo;

    /**开票流水号*/
    @ApiModelProperty(name = "billFlowNo", value = "开票流水号")
    private String billFlowNo;

    /**发票种类 electronic_general_invoice-电子普通发票、paper_general_invoice-纸质普通发票、special_paper_invoice-纸质专用发票*/
    @ApiModelProperty(name = "invoiceType", value = "发票种类：electronic_general_invoice-电子普通发票、paper_general_invoice-纸质普通发票、special_paper_invoice-纸质专用发票")
    private String invoiceType;

    /**抬头类型 person-个人、company-企业*/
    @ApiModelProperty(name = "titleType", value = "抬头类型：person-个人、company-企业")
    private String titleType;

    /**发票抬头*/
    @ApiModelProperty(name = "billTitle", value = "发票抬头")
    private String billTitle;

    /**发票金额*/
    @ApiModelProperty(name = "invoiceAmount", value = "发票金额")
    private BigDecimal invoiceAmount;

    /**开票主体id*/
    @ApiModelProperty(name = "entityId", value = "开票主体id")
    private Long entityId;

    /**是否开票*/
    @ApiModelProperty(name = "whetherInvoice", value = "是否开票（已开票：invoiced  未开票：uninvoiced）")
    private String whetherInvoice;

    /**纳税人识别号*/
    @ApiModelProperty(name = "taxesCode", value = "纳税人识别号")
    private String taxesCode;

    /**注册地址*/
    @ApiModelProperty(name = "registeredAddress", value = "注册地址")
    private String registeredAddress;

    /**注册电话*/
    @ApiModelProperty(name = "registeredPhone", value = "注册电话")
    private String registeredPhone;

    /**银行账号*/
    @ApiModelProperty(name = "bankAccount", value = "银行账号")
    private String bankAccount;

    /**开户银行*/
    @ApiModelProperty(name = "bank", value = "开户银行")
    private String bank;

    /**纸质发票的收件人姓名*/
    @ApiModelProperty(name = "billPersonName", value = "纸质发票的收件人姓名")
    private String billPersonName;

    /**纸质发票的收件人电话*/
    @ApiModelProperty(name = "billPersonPhone", value = "纸质发票的收件人电话")
    private String billPersonPhone;

    /**纸质发票的收件地址*/
    @ApiModelProperty(name = "billAddress", value = "纸质发票的收件地址")
    private String billAddress;

    /**销方企业纳税人识别号*/
    @ApiModelProperty(name = "distributorTaxesCode", value = "销方企业纳税人识别号")
    private String distributorTaxesCode;

    /**销方注册地址*/
    @ApiModelProperty(name = "distributorRegisteredAddress", value = "销方注册地址")
    private String distributorRegisteredAddress;

    /**销方注册电话*/
    @ApiModelProperty(name = "distributorRegisteredPhone", value = "销方注册电话")
    private String distributorRegisteredPhone;

    /**销方银行账号*/
    @ApiModelProperty(name = "distributorBankAccount", value = "销方银行账号")
    private String distributorBankAccount;

    /**销方开户银行*/
    @ApiModelProperty(name = "distributorBank", value = "销方开户银行")
    private String distributorBank;

    /**收款人*/
    @ApiModelProperty(name = "collectPerson", value = "收款人")
    private String collectPerson;

    /**复核人*/
    @ApiModelProperty(name = "reviewPerson", value = "复核人")
    private String reviewPerson;

    /**开票人*/
    @ApiModelProperty(name = "billPerson", value = "开票人")
    private String billPerson;

    /**邮箱（电子发票）*/
    @ApiModelProperty(name = "mailbox", value = "邮箱（电子发票）")
    private String mailbox;

    /**手机号（电子发票）*/
    @ApiModelProperty(name = "phone", value = "手机号（电子发票）")
    private String phone;

    /**开票渠道(1：航信  2：阿里。。。)*/
    @ApiModelProperty(name = "billChannel", value = "开票渠道(1：航信  2：阿里。。。)")
    private String billChannel;

    /**是否合并开票（1：是 0：否）*/
    @ApiModelProperty(name = "whetherMergeBill", value = "是否合并开票（1：是 0：否）")
    private Integer whetherMergeBill;

    /**
     * Mailbox and phone are the electronic-invoice contacts; their accessors come first in the
     * class but behave like every other pair here, storing and returning the reference unchanged,
     * null included.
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
     * id is a boxed Long, so an unset record reports null here rather than 0, and a caller that
     * unboxes the getter's result into a long gets a NullPointerException.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    /**
     * saleOrderId is typed as String while id and entityId are Long, so code moving an order id
     * between this DTO and numeric fields has to convert it itself.
     */
    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setBillFlowNo(String billFlowNo) {
        this.billFlowNo = billFlowNo;
    }

    public String getBillFlowNo() {
        return billFlowNo;
    }

    /**
     * The setter accepts any string; the annotation documents electronic_general_invoice,
     * paper_general_invoice and special_paper_invoice as the codes, but nothing here rejects other
     * values or null.
     */
    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Same open rule as invoiceType: person and company are the documented codes, and the setter
     * stores any value unchecked.
     */
    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public String getBillTitle() {
        return billTitle;
    }

    /**
     * invoiceAmount keeps whatever scale the caller set, so 100 and 100.00 differ under
     * BigDecimal.equals while compareTo returns 0 for them; compare amounts with compareTo.
     */
    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Long getEntityId() {
        return entityId;
    }

    /**
     * whetherInvoice is a string flag, not a boolean, with invoiced and uninvoiced as the
     * documented values; code testing it must compare strings, and null matches neither value.
     */
    public void setWhetherInvoice(String whetherInvoice) {
        this.whetherInvoice = whetherInvoice;
    }

    public String getWhetherInvoice() {
        return whetherInvoice;
    }

    /**
     * taxesCode through bank are the buyer-side tax and bank details; each pair stores its string
     * as given, so formatting or blank values pass through untouched.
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

    /**
     * billPersonName, billPersonPhone and billAddress are the recipient fields the annotations tie
     * to paper invoices; they stay null unless a caller sets them.
     */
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
     * The distributor-prefixed fields are the seller-side counterparts of taxesCode,
     * registeredAddress, registeredPhone, bankAccount and bank; the two groups are separate
     * fields, so setting one side never fills the other.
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

    /**
     * collectPerson, reviewPerson and billPerson are plain name strings for the payee, the
     * reviewer and the issuer, each set independently.
     */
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

    /**
     * billChannel is a String even though the documented codes are digits such as 1 and 2, so a
     * channel must be compared as the text "1", not the number 1.
     */
    public String getBillChannel() {
        return billChannel;
    }

    public void setBillChannel(String billChannel) {
        this.billChannel = billChannel;
    }

    /**
     * whetherMergeBill uses Integer 1 for merged and 0 for not merged; being boxed it can also be
     * null, and a test like getWhetherMergeBill() == 1 unboxes and throws NullPointerException on
     * null, so Integer.valueOf(1).equals(value) is the null-tolerant comparison.
     */
    public Integer getWhetherMergeBill() {
        return whetherMergeBill;
    }

    public void setWhetherMergeBill(Integer whetherMergeBill) {
        this.whetherMergeBill = whetherMergeBill;
    }
}
