/*
 * Carries one sales-order invoicing record outward as a mutable bean. Its fields, their types and
 * their getter and setter names match the request class field for field. Each private field has
 * one plain setter and one plain getter, with no validation, defaults or derived values. State
 * goes in through the setters and out through the getters in any order, and unset fields read as
 * null. Swagger lists the model under the name given in @ApiModel rather than the class name.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 销售订单开票记录响应对象
 * </p>
 *
 */
@ApiModel(value = "SaleOrderBillRecordRespDto", description = "销售订单开票记录Eo对象")
public class SaleOrderBillRecordRespProxyDto extends BaseVo {

    /**
     * 抬头类型：
     * person-个人、
     * company-企业
     */
    @ApiModelProperty(name = "titleType", value = "抬头类型：person-个人、company-企业")
    private String titleType;

    /**
     * 销方银行账号
     */
    @ApiModelProperty(name = "distributorBankAccount", value = "销方银行账号")
    private String distributorBankAccount;

    /**
     * 是否合并开票（1：是 0：否）
     */
    @ApiModelProperty(name = "whetherMergeBill", value = "是否合并开票（1：是 0：否）")
    private Integer whetherMergeBill;

    /**
     * 收款人
     */
    @ApiModelProperty(name = "collectPerson", value = "收款人")
    private String collectPerson;

    /**
     * 销售订单id
     */
    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private String saleOrderId;

    /**
     * 销方注册电话
     */
    @ApiModelProperty(name = "distributorRegisteredPhone", value = "销方注册电话")
    private String distributorRegisteredPhone;

    /**
     * 发票金额
     */
    @ApiModelProperty(name = "invoiceAmount", value = "发票金额")
    private BigDecimal invoiceAmount;

    /**
     * 销方企业纳税人识别号
     */
    @ApiModelProperty(name = "distributorTaxesCode", value = "销方企业纳税人识别号")
    private String distributorTaxesCode;

    /**
     * 注册地址
     */
    @ApiModelProperty(name = "registeredAddress", value = "注册地址")
    private String registeredAddress;

    /**
     * 开户银行
     */
    @ApiModelProperty(name = "bank", value = "开户银行")
    private String bank;

    /**
     * 销方注册地址
     */
    @ApiModelProperty(name = "distributorRegisteredAddress", value = "销方注册地址")
    private String distributorRegisteredAddress;

    /**
     * 发票种类：
     * electronic_general_invoice-电子普通发票、
     * paper_general_invoice-纸质普通发票、
     * special_paper_invoice-纸质专用发票
     */
    @ApiModelProperty(name = "invoiceType", value = "发票种类：electronic_general_invoice-电子普通发票、paper_general_invoice-纸质普通发票、special_paper_invoice-纸质专用发票")
    private String invoiceType;

    /**
     * 发票抬头
     */
    @ApiModelProperty(name = "billTitle", value = "发票抬头")
    private String billTitle;

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 开票流水号
     */
    @ApiModelProperty(name = "billFlowNo", value = "开票流水号")
    private String billFlowNo;

    /**
     * 银行账号
     */
    @ApiModelProperty(name = "bankAccount", value = "银行账号")
    private String bankAccount;

    /**
     * 销售订单号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**
     * 纳税人识别号
     */
    @ApiModelProperty(name = "taxesCode", value = "纳税人识别号")
    private String taxesCode;

    /**
     * 注册电话
     */
    @ApiModelProperty(name = "registeredPhone", value = "注册电话")
    private String registeredPhone;

    /**
     * 开票主体id
     */
    @ApiModelProperty(name = "entityId", value = "开票主体id")
    private Long entityId;

    /**
     * 复核人
     */
    @ApiModelProperty(name = "reviewPerson", value = "复核人")
    private String reviewPerson;

    /**
     * 开票人
     */
    @ApiModelProperty(name = "billPerson", value = "开票人")
    private String billPerson;

    /**
     * 是否开票（已开票：invoiced  未开票：uninvoiced）
     */
    @ApiModelProperty(name = "whetherInvoice", value = "是否开票（已开票：invoiced  未开票：uninvoiced）")
    private String whetherInvoice;

    /**
     * 纸质发票的收件人电话
     */
    @ApiModelProperty(name = "billPersonPhone", value = "纸质发票的收件人电话")
    private String billPersonPhone;

    /**
     * 开票渠道(1：航信  2：阿里。。。)
     */
    @ApiModelProperty(name = "billChannel", value = "开票渠道(1：航信  2：阿里。。。)")
    private String billChannel;

    /**
     * 纸质发票的收件人姓名
     */
    @ApiModelProperty(name = "billPersonName", value = "纸质发票的收件人姓名")
    private String billPersonName;

    /**
     * 邮箱（电子发票）
     */
    @ApiModelProperty(name = "mailbox", value = "邮箱（电子发票）")
    private String mailbox;

    /**
     * 纸质发票的收件地址
     */
    @ApiModelProperty(name = "billAddress", value = "纸质发票的收件地址")
    private String billAddress;

    /**
     * 手机号（电子发票）
     */
    @ApiModelProperty(name = "phone", value = "手机号（电子发票）")
    private String phone;

    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * 申请单单号
     */
    @ApiModelProperty(name = "applyNo", value = "申请单单号")
    private String applyNo;

    /**
     * 销方开户银行
     */
    @ApiModelProperty(name = "distributorBank", value = "销方开户银行")
    private String distributorBank;

    /**
     * The title type is stored verbatim. Only a caller's own check would reject anything outside
     * the person/company codes.
     */
    public void setTitleType(final String titleType) {
        this.titleType = titleType;
    }

    /**
     * The account number is stored as text, so a value like "0012" keeps its leading zeros.
     */
    public void setDistributorBankAccount(final String distributorBankAccount) {
        this.distributorBankAccount = distributorBankAccount;
    }

    /**
     * Any Integer is stored, including values other than 1 and 0. Null is kept as null.
     */
    public void setWhetherMergeBill(final Integer whetherMergeBill) {
        this.whetherMergeBill = whetherMergeBill;
    }

    public void setCollectPerson(final String collectPerson) {
        this.collectPerson = collectPerson;
    }

    /**
     * The order id is a String here but Long for id and entityId. A response built from a numeric
     * id must convert it, e.g. 1001L to "1001".
     */
    public void setSaleOrderId(final String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setDistributorRegisteredPhone(final String distributorRegisteredPhone) {
        this.distributorRegisteredPhone = distributorRegisteredPhone;
    }

    /**
     * The amount is stored without setting a scale or checking the sign. BigDecimal's immutability
     * means the caller's later arithmetic cannot change what this object returns.
     */
    public void setInvoiceAmount(final BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setDistributorTaxesCode(final String distributorTaxesCode) {
        this.distributorTaxesCode = distributorTaxesCode;
    }

    public void setRegisteredAddress(final String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setBank(final String bank) {
        this.bank = bank;
    }

    public void setDistributorRegisteredAddress(final String distributorRegisteredAddress) {
        this.distributorRegisteredAddress = distributorRegisteredAddress;
    }

    /**
     * The invoice-type code is accepted as any string. A reader branching on it must use the exact
     * lowercase codes, since String.equals is case-sensitive.
     */
    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setBillTitle(final String billTitle) {
        this.billTitle = billTitle;
    }

    /**
     * Until this is called the key stays null. Unboxing it to a long before then throws
     * NullPointerException.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setBillFlowNo(final String billFlowNo) {
        this.billFlowNo = billFlowNo;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setTaxesCode(final String taxesCode) {
        this.taxesCode = taxesCode;
    }

    public void setRegisteredPhone(final String registeredPhone) {
        this.registeredPhone = registeredPhone;
    }

    /**
     * A missing entity is null, not 0, because the field is a boxed Long.
     */
    public void setEntityId(final Long entityId) {
        this.entityId = entityId;
    }

    public void setReviewPerson(final String reviewPerson) {
        this.reviewPerson = reviewPerson;
    }

    public void setBillPerson(final String billPerson) {
        this.billPerson = billPerson;
    }

    /**
     * The invoiced flag uses text codes, unlike the Integer merge flag, so the two cannot share
     * one comparison.
     */
    public void setWhetherInvoice(final String whetherInvoice) {
        this.whetherInvoice = whetherInvoice;
    }

    public void setBillPersonPhone(final String billPersonPhone) {
        this.billPersonPhone = billPersonPhone;
    }

    /**
     * The channel is text, so "2" matches but the number 2 does not.
     */
    public void setBillChannel(final String billChannel) {
        this.billChannel = billChannel;
    }

    public void setBillPersonName(final String billPersonName) {
        this.billPersonName = billPersonName;
    }

    /**
     * The electronic contacts (mailbox, phone) and the paper contacts (billPersonName,
     * billPersonPhone, billAddress) are independent fields. No setter clears the other group,
     * whatever the invoiceType.
     */
    public void setMailbox(final String mailbox) {
        this.mailbox = mailbox;
    }

    public void setBillAddress(final String billAddress) {
        this.billAddress = billAddress;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setApplyNo(final String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * The seller bank is separate from the buyer's bank field, and setting one leaves the other
     * untouched.
     */
    public void setDistributorBank(final String distributorBank) {
        this.distributorBank = distributorBank;
    }

    /**
     * Each getter hands back the stored reference unchanged, returning null for any field never
     * set.
     */
    public String getTitleType() {
        return titleType;
    }

    public String getDistributorBankAccount() {
        return distributorBankAccount;
    }

    /**
     * Writing getWhetherMergeBill() == 0 throws NullPointerException on an unset flag.
     * Integer.valueOf(0).equals(getWhetherMergeBill()) returns false instead.
     */
    public Integer getWhetherMergeBill() {
        return whetherMergeBill;
    }

    public String getCollectPerson() {
        return collectPerson;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public String getDistributorRegisteredPhone() {
        return distributorRegisteredPhone;
    }

    /**
     * Compare amounts with compareTo rather than equals. For example, 5.0 and 5.00 are unequal
     * under equals but give 0 from compareTo.
     */
    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getDistributorTaxesCode() {
        return distributorTaxesCode;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getBank() {
        return bank;
    }

    public String getDistributorRegisteredAddress() {
        return distributorRegisteredAddress;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getBillTitle() {
        return billTitle;
    }

    /**
     * The key is null for a record that was never assigned one.
     */
    public Long getId() {
        return id;
    }

    public String getBillFlowNo() {
        return billFlowNo;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getTaxesCode() {
        return taxesCode;
    }

    public String getRegisteredPhone() {
        return registeredPhone;
    }

    public Long getEntityId() {
        return entityId;
    }

    public String getReviewPerson() {
        return reviewPerson;
    }

    public String getBillPerson() {
        return billPerson;
    }

    /**
     * "uninvoiced".equals(getWhetherInvoice()) yields false for an unset flag instead of throwing.
     */
    public String getWhetherInvoice() {
        return whetherInvoice;
    }

    public String getBillPersonPhone() {
        return billPersonPhone;
    }

    /**
     * The code is returned exactly as stored, so surrounding spaces would make "1" fail to match.
     */
    public String getBillChannel() {
        return billChannel;
    }

    public String getBillPersonName() {
        return billPersonName;
    }

    public String getMailbox() {
        return mailbox;
    }

    public String getBillAddress() {
        return billAddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public String getApplyNo() {
        return applyNo;
    }

    /**
     * An unset seller bank stays null. The getter never substitutes the buyer-side bank value.
     */
    public String getDistributorBank() {
        return distributorBank;
    }
}
