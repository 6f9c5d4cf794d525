/*
 * Carries one invoice record between layers as plain data: invoice number, references to the
 * external source it came from, type and title codes, buyer organisation and bank details,
 * receiver contacts, content, generation status, callback data and total amount. Callers either
 * build it empty and fill it through setters, or pass every value at once to the all-arguments
 * constructor, then read fields back through getters. No method checks, converts or relates one
 * field to another, so any rule implied by the field notes must be enforced by whoever fills the
 * object. The type argument to CanExtensionDto links it to OrderInvoiceDtoExtension, whose JSON
 * form fastjson reads through DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 发票表
 * </p>
 *
 */
@ApiModel(value="OrderInvoiceDto", description="传输对象")
public class OrderInvoiceDto extends CanExtensionDto<OrderInvoiceDtoExtension> {

    /**
     * 发票流水
     */
    @ApiModelProperty(name="invoiceNo", value="发票流水")
    private String invoiceNo;

    /**
     * 外部发票来源 支付订单, 交易订单,或支付主订单
     */
    @ApiModelProperty(name="extlInvoiceSrc", value="外部发票来源 支付订单, 交易订单,或支付主订单")
    private String extlInvoiceSrc;

    /**
     * 外部发票来源流水号
     */
    @ApiModelProperty(name="extlInvoiceSrcSerial", value="外部发票来源流水号")
    private String extlInvoiceSrcSerial;

    /**
     * 外部发票来源详情 json结构,支持扩展其他信息
     */
    @ApiModelProperty(name="extlSrcDetail", value="外部发票来源详情 json结构,支持扩展其他信息")
    private String extlSrcDetail;

    /**
     * 外部发票详情 json 结构,支持其他信息.
     */
    @ApiModelProperty(name="extlInvoiceDetail", value="外部发票详情 json 结构,支持其他信息.")
    private String extlInvoiceDetail;

    /**
     * 发票类型（1普通发票，2电子发票）
     */
    @ApiModelProperty(name="invoiceType", value="发票类型（1普通发票，2电子发票）")
    private Integer invoiceType;

    /**
     * 发票抬头类型（1个人，2单位）
     */
    @ApiModelProperty(name="invoiceTitleType", value="发票抬头类型（1个人，2单位）")
    private Integer invoiceTitleType;

    /**
     * 发票形式 1 增值税普通发票 2 增值税专用发票
     */
    @ApiModelProperty(name="invoiceTaxType", value="发票形式 1 增值税普通发票 2 增值税专用发票")
    private Integer invoiceTaxType;

    /**
     * 发票抬头
     */
    @ApiModelProperty(name="invoiceTitle", value="发票抬头")
    private String invoiceTitle;

    /**
     * 电子发票收票人手机号码
     */
    @ApiModelProperty(name="receiverPhone", value="电子发票收票人手机号码")
    private String receiverPhone;

    /**
     * 电子发票收票人邮箱
     */
    @ApiModelProperty(name="receiverEmail", value="电子发票收票人邮箱")
    private String receiverEmail;

    /**
     * 单位名称
     */
    @ApiModelProperty(name="orgName", value="单位名称")
    private String orgName;

    /**
     * 纳税人识别码
     */
    @ApiModelProperty(name="taxCode", value="纳税人识别码")
    private String taxCode;

    /**
     * 单位注册地址 注册地址
     */
    @ApiModelProperty(name="registerAddress", value="单位注册地址 注册地址")
    private String registerAddress;

    /**
     * 单位注册电话 注册电话
     */
    @ApiModelProperty(name="registerPhone", value="单位注册电话 注册电话")
    private String registerPhone;

    /**
     * 单位银行账号 银行账号
     */
    @ApiModelProperty(name="bankAccount", value="单位银行账号 银行账号")
    private String bankAccount;

    /**
     * 单位开户银行 开户银行
     */
    @ApiModelProperty(name="openBank", value="单位开户银行 开户银行")
    private String openBank;

    /**
     * 发票内容类型（1明细，2办公用品-附购物清单））
     */
    @ApiModelProperty(name="invoiceContentType", value="发票内容类型（1明细，2办公用品-附购物清单））")
    private Integer invoiceContentType;

    /**
     * 发票内容
     */
    @ApiModelProperty(name="invoiceContent", value="发票内容")
    private String invoiceContent;

    /**
     * 是否已生成发票 是否生成发票 1生成  0 未生成
     */
    @ApiModelProperty(name="isGenerated", value="是否已生成发票 是否生成发票 1生成  0 未生成")
    private Integer isGenerated;

    /**
     * 电子发票url
     */
    @ApiModelProperty(name="invoiceUrl", value="电子发票url")
    private String invoiceUrl;

    /**
     * 发票回调信息
     */
    @ApiModelProperty(name="invoiceResponseData", value="发票回调信息")
    private String invoiceResponseData;

    /**
     * 发票详情
     */
    @ApiModelProperty(name="invoiceDetail", value="发票详情")
    private String invoiceDetail;

    /**
     * 发票总金额
     */
    @ApiModelProperty(name="amount", value="发票总金额")
    private BigDecimal amount;


    /**
     * Each setter in this class assigns its argument straight to the field, with no null check,
     * trimming or format check, so an empty or malformed invoice number is stored as given.
     */
    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setExtlInvoiceSrc(final String extlInvoiceSrc) {
        this.extlInvoiceSrc = extlInvoiceSrc;
    }

    public void setExtlInvoiceSrcSerial(final String extlInvoiceSrcSerial) {
        this.extlInvoiceSrcSerial = extlInvoiceSrcSerial;
    }

    /**
     * The JSON detail text is held as an ordinary String; nothing here parses or validates it, so
     * invalid JSON is only noticed by code that later reads it.
     */
    public void setExtlSrcDetail(final String extlSrcDetail) {
        this.extlSrcDetail = extlSrcDetail;
    }

    public void setExtlInvoiceDetail(final String extlInvoiceDetail) {
        this.extlInvoiceDetail = extlInvoiceDetail;
    }

    /**
     * Accepts any Integer including null; the documented codes 1 and 2 are not enforced, so a
     * value such as 3 is stored and returned unchanged.
     */
    public void setInvoiceType(final Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTitleType(final Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setInvoiceTaxType(final Integer invoiceTaxType) {
        this.invoiceTaxType = invoiceTaxType;
    }

    public void setInvoiceTitle(final String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    /**
     * Phone and email are kept as free text with no format check, and nothing requires either to
     * be set when the invoice type is electronic.
     */
    public void setReceiverPhone(final String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverEmail(final String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    /**
     * Organisation, tax code and bank fields are stored independently of the title type, so they
     * can be filled or left null whether the title type is 1 or 2.
     */
    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    public void setRegisterAddress(final String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRegisterPhone(final String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setOpenBank(final String openBank) {
        this.openBank = openBank;
    }

    public void setInvoiceContentType(final Integer invoiceContentType) {
        this.invoiceContentType = invoiceContentType;
    }

    public void setInvoiceContent(final String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    /**
     * Generation status is a plain Integer, not a boolean, so besides 1 and 0 it may also be null
     * or any other number, and callers must compare the value themselves.
     */
    public void setIsGenerated(final Integer isGenerated) {
        this.isGenerated = isGenerated;
    }

    public void setInvoiceUrl(final String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setInvoiceResponseData(final String invoiceResponseData) {
        this.invoiceResponseData = invoiceResponseData;
    }

    public void setInvoiceDetail(final String invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    /**
     * Keeps the given BigDecimal as is; no scale is set and no rounding or sign check is done, so
     * 10.5 and 10.50 stay distinct values.
     */
    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Getters return the current field value directly; each returns null until the matching setter
     * or the all-arguments constructor has assigned something.
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getExtlInvoiceSrc() {
        return extlInvoiceSrc;
    }

    public String getExtlInvoiceSrcSerial() {
        return extlInvoiceSrcSerial;
    }

    public String getExtlSrcDetail() {
        return extlSrcDetail;
    }

    public String getExtlInvoiceDetail() {
        return extlInvoiceDetail;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public Integer getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public Integer getInvoiceTaxType() {
        return invoiceTaxType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getOpenBank() {
        return openBank;
    }

    public Integer getInvoiceContentType() {
        return invoiceContentType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public Integer getIsGenerated() {
        return isGenerated;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getInvoiceResponseData() {
        return invoiceResponseData;
    }

    public String getInvoiceDetail() {
        return invoiceDetail;
    }

    /**
     * Returns the amount exactly as stored, which may be null, so arithmetic on it needs a null
     * check first.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Leaves every field of this class null; inherited state is whatever the superclass no-arg
     * constructor sets up.
     */
    public OrderInvoiceDto() {
    }

    /**
     * Arguments are positional and most neighbours share type String or Integer, so swapping two
     * of them still compiles and silently fills the wrong fields; keep call sites in this exact
     * order.
     */
    public OrderInvoiceDto(final String invoiceNo, final String extlInvoiceSrc,
            final String extlInvoiceSrcSerial, final String extlSrcDetail,
            final String extlInvoiceDetail, final Integer invoiceType,
            final Integer invoiceTitleType, final Integer invoiceTaxType,
            final String invoiceTitle, final String receiverPhone, final String receiverEmail,
            final String orgName, final String taxCode, final String registerAddress,
            final String registerPhone, final String bankAccount, final String openBank,
            final Integer invoiceContentType, final String invoiceContent,
            final Integer isGenerated, final String invoiceUrl, final String invoiceResponseData,
            final String invoiceDetail, final BigDecimal amount) {
        // Assignments follow the parameter order one to one; a field added to the class must be
        // added both to the parameter list and here, or it stays null.
        this.invoiceNo = invoiceNo;
        this.extlInvoiceSrc = extlInvoiceSrc;
        this.extlInvoiceSrcSerial = extlInvoiceSrcSerial;
        this.extlSrcDetail = extlSrcDetail;
        this.extlInvoiceDetail = extlInvoiceDetail;
        this.invoiceType = invoiceType;
        this.invoiceTitleType = invoiceTitleType;
        this.invoiceTaxType = invoiceTaxType;
        this.invoiceTitle = invoiceTitle;
        this.receiverPhone = receiverPhone;
        this.receiverEmail = receiverEmail;
        this.orgName = orgName;
        this.taxCode = taxCode;
        this.registerAddress = registerAddress;
        this.registerPhone = registerPhone;
        this.bankAccount = bankAccount;
        this.openBank = openBank;
        this.invoiceContentType = invoiceContentType;
        this.invoiceContent = invoiceContent;
        this.isGenerated = isGenerated;
        this.invoiceUrl = invoiceUrl;
        this.invoiceResponseData = invoiceResponseData;
        this.invoiceDetail = invoiceDetail;
        this.amount = amount;
    }
}
