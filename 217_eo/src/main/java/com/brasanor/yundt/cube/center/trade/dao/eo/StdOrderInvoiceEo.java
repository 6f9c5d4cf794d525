/*
 * Maps one row of the tr_order_invoice table onto a plain mutable object. Each private field is
 * bound by @Column to the column of the same snake_case name, and each has a getter that returns
 * it unchanged and a setter that overwrites it. No value is checked, defaulted or derived from
 * another field, and no order of calls is required. The type codes, the receiver contact fields
 * and the unit fields are therefore set independently, and any rule that joins them must be kept
 * by the code that fills this object.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单发票</p>
 */
@Table(name = "tr_order_invoice")
public class StdOrderInvoiceEo extends CubeBaseEo {

    /** 发票流水 */
    @Column(name = "invoice_no")
    private String invoiceNo;

    /** 外部发票来源 支付订单, 交易订单,或支付主订单 */
    @Column(name = "extl_invoice_src")
    private String extlInvoiceSrc;

    /** 外部发票来源流水号 */
    @Column(name = "extl_invoice_src_serial")
    private String extlInvoiceSrcSerial;

    /** 外部发票来源详情 json结构,支持扩展其他信息 */
    @Column(name = "extl_src_detail")
    private String extlSrcDetail;

    /** 外部发票详情 json 结构,支持其他信息. */
    @Column(name = "extl_invoice_detail")
    private String extlInvoiceDetail;

    /** 发票类型（1普通发票，2电子发票） */
    @Column(name = "invoice_type")
    private Integer invoiceType;

    /** 发票抬头类型（1个人，2单位） */
    @Column(name = "invoice_title_type")
    private Integer invoiceTitleType;

    /** 发票形式 1 增值税普通发票 2 增值税专用发票 */
    @Column(name = "invoice_tax_type")
    private Integer invoiceTaxType;

    /** 发票抬头 */
    @Column(name = "invoice_title")
    private String invoiceTitle;

    /** 电子发票收票人手机号码 */
    @Column(name = "receiver_phone")
    private String receiverPhone;

    /** 电子发票收票人邮箱 */
    @Column(name = "receiver_email")
    private String receiverEmail;

    /** 单位名称 */
    @Column(name = "org_name")
    private String orgName;

    /** 纳税人识别码 */
    @Column(name = "tax_code")
    private String taxCode;

    /** 单位注册地址 注册地址 */
    @Column(name = "register_address")
    private String registerAddress;

    /** 单位注册电话 注册电话 */
    @Column(name = "register_phone")
    private String registerPhone;

    /** 单位银行账号 银行账号 */
    @Column(name = "bank_account")
    private String bankAccount;

    /** 单位开户银行 开户银行 */
    @Column(name = "open_bank")
    private String openBank;

    /** 发票内容类型（1明细，2办公用品-附购物清单）） */
    @Column(name = "invoice_content_type")
    private Integer invoiceContentType;

    /** 发票内容 */
    @Column(name = "invoice_content")
    private String invoiceContent;

    /** 是否已生成发票 是否生成发票 1生成  0 未生成 */
    @Column(name = "is_generated")
    private Integer isGenerated;

    /** 电子发票url */
    @Column(name = "invoice_url")
    private String invoiceUrl;

    /** 发票回调信息 */
    @Column(name = "invoice_response_data")
    private String invoiceResponseData;

    /** 发票详情 */
    @Column(name = "invoice_detail")
    private String invoiceDetail;

    /** 发票总金额 */
    @Column(name = "amount")
    private BigDecimal amount;

    /**
     * No default is assigned, so the value is null until a setter or the persistence layer fills
     * it.
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getExtlInvoiceSrc() {
        return extlInvoiceSrc;
    }

    public void setExtlInvoiceSrc(String extlInvoiceSrc) {
        this.extlInvoiceSrc = extlInvoiceSrc;
    }

    public String getExtlInvoiceSrcSerial() {
        return extlInvoiceSrcSerial;
    }

    public void setExtlInvoiceSrcSerial(String extlInvoiceSrcSerial) {
        this.extlInvoiceSrcSerial = extlInvoiceSrcSerial;
    }

    /**
     * The string is returned as stored. Any JSON decoding the field comment mentions happens in
     * the caller.
     */
    public String getExtlSrcDetail() {
        return extlSrcDetail;
    }

    public void setExtlSrcDetail(String extlSrcDetail) {
        this.extlSrcDetail = extlSrcDetail;
    }

    public String getExtlInvoiceDetail() {
        return extlInvoiceDetail;
    }

    /**
     * The text is stored without parsing, so malformed JSON is accepted here and only fails where
     * it is decoded.
     */
    public void setExtlInvoiceDetail(String extlInvoiceDetail) {
        this.extlInvoiceDetail = extlInvoiceDetail;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    /**
     * Accepts any Integer, including null or a value outside the two codes on the field. Nothing
     * here maps or rejects it.
     */
    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Integer getInvoiceTitleType() {
        return invoiceTitleType;
    }

    /**
     * Changing the title type does not fill or clear the unit fields, such as orgName or taxCode.
     * Those keep whatever they held before.
     */
    public void setInvoiceTitleType(Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public Integer getInvoiceTaxType() {
        return invoiceTaxType;
    }

    /**
     * Like the other code setters, this stores null or any number as given.
     */
    public void setInvoiceTaxType(Integer invoiceTaxType) {
        this.invoiceTaxType = invoiceTaxType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    /**
     * The phone is stored whatever the invoice type is. Choosing the paper type does not clear it.
     */
    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    /**
     * Each of the unit fields, from orgName through openBank, is its own column, and none is
     * validated against the others.
     */
    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public Integer getInvoiceContentType() {
        return invoiceContentType;
    }

    /**
     * Any Integer or null is kept. The listed codes 1 and 2 are not enforced.
     */
    public void setInvoiceContentType(Integer invoiceContentType) {
        this.invoiceContentType = invoiceContentType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public Integer getIsGenerated() {
        return isGenerated;
    }

    /**
     * The flag is an Integer, not a boolean. Check for null before unboxing, because auto-unboxing
     * a null Integer throws NullPointerException.
     */
    public void setIsGenerated(Integer isGenerated) {
        this.isGenerated = isGenerated;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getInvoiceResponseData() {
        return invoiceResponseData;
    }

    /**
     * The callback text is kept verbatim, with no size or format check.
     */
    public void setInvoiceResponseData(String invoiceResponseData) {
        this.invoiceResponseData = invoiceResponseData;
    }

    public String getInvoiceDetail() {
        return invoiceDetail;
    }

    public void setInvoiceDetail(String invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    /**
     * Returns the same BigDecimal that is stored. BigDecimal is immutable, so holding the
     * reference cannot change this entity. Scale is kept as supplied, so 10.0 and 10.00 are
     * unequal under equals but equal under compareTo.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * No rounding or scale change is applied, and null is accepted.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
