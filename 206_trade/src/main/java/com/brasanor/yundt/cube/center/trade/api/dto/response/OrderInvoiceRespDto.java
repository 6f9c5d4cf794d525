/*
 * Holds one invoice record as returned to callers: whom it is issued to, its type codes, the
 * organisation's tax and bank details, its content, whether it has been generated, its link and
 * its audit fields. Every field is a boxed or reference type set through a plain setter with no
 * validation. Each may therefore be null, and the coded Integer fields accept values outside the
 * codes their comments list. The Swagger model is published under the name OrderInvoiceDto rather
 * than the class name, and every property allows an empty value in the generated docs.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends RequestDto, so whatever that base declares is also part of this object; only the fields
 * below are declared here.
 */
@ApiModel(value = "OrderInvoiceDto", description = "OrderInvoiceDto对象")
public class OrderInvoiceRespDto extends RequestDto {
    /**
     * <p>
     * 主键ID  
     * </p>
     *
     */
    @ApiModelProperty(name = "id", value = " 主键ID  ", allowEmptyValue = true)
    private Long id;
    /**
     * <p>
     * 发票流水  
     * </p>
     *
     */
    @ApiModelProperty(name = "invoiceNo", value = " 发票流水  ", allowEmptyValue = true)
    private String invoiceNo;
    /**
     * <p>
     * 外部发票来源 支付订单, 交易订单,或支付主订单  
     * </p>
     *
     */
    @ApiModelProperty(name = "extlInvoiceSrc", value = " 外部发票来源 支付订单, 交易订单,或支付主订单  ", allowEmptyValue = true)
    private String extlInvoiceSrc;
    /**
     * <p>
     * 外部发票来源流水号  
     * </p>
     *
     */
    @ApiModelProperty(name = "extlInvoiceSrcSerial", value = " 外部发票来源流水号  ", allowEmptyValue = true)
    private String extlInvoiceSrcSerial;
    /**
     * <p>
     * 外部发票来源详情 json结构,支持扩展其他信息  
     * </p>
     *
     */
    @ApiModelProperty(name = "extlSrcDetail", value = " 外部发票来源详情 json结构,支持扩展其他信息  ", allowEmptyValue = true)
    private String extlSrcDetail;
    /**
     * <p>
     * 外部发票详情 json 结构,支持其他信息.  
     * </p>
     *
     */
    @ApiModelProperty(name = "extlInvoiceDetail", value = " 外部发票详情 json 结构,支持其他信息.  ", allowEmptyValue = true)
    private String extlInvoiceDetail;
    /**
     * <p>
     * 发票类型（1普通发票，2电子发票）  
     * </p>
     *
     */
    @ApiModelProperty(name = "invoiceType", value = " 发票类型（1普通发票，2电子发票）  ", allowEmptyValue = true)
    private Integer invoiceType;
    /**
     * <p>
     * 发票抬头类型（1个人，2单位）  
     * </p>
     *
     */
    @ApiModelProperty(name = "invoiceTitleType", value = " 发票抬头类型（1个人，2单位）  ", allowEmptyValue = true)
    private Integer invoiceTitleType;
    /**
     * <p>
     * 发票形式 1 增值税普通发票 2 增值税专用发票  
     * </p>
     *
     */
    @ApiModelProperty(name = "invoiceTaxType", value = " 发票形式 1 增值税普通发票 2 增值税专用发票  ", allowEmptyValue = true)
    private Integer invoiceTaxType;
    /**
     * <p>
     * 发票抬头  
     * </p>
     *
     */
    @ApiModelProperty(name = "invoiceTitle", value = " 发票抬头  ", allowEmptyValue = true)
    private String invoiceTitle;
    /**
     * <p>
     * 电子发票收票人手机号码  
     * </p>
     *
     */
    @ApiModelProperty(name = "receiverPhone", value = " 电子发票收票人手机号码  ", allowEmptyValue = true)
    private String receiverPhone;
    /**
     * <p>
     * 电子发票收票人邮箱  
     * </p>
     *
     */
    @ApiModelProperty(name = "receiverEmail", value = " 电子发票收票人邮箱  ", allowEmptyValue = true)
    private String receiverEmail;
    /**
     * <p>
     * 单位名称  
     * </p>
     *
     */
    @ApiModelProperty(name = "orgName", value = " 单位名称  ", allowEmptyValue = true)
    private String orgName;
    /**
     * <p>
     * 纳税人识别码  
     * </p>
     *
     */
    @ApiModelProperty(name = "taxCode", value = " 纳税人识别码  ", allowEmptyValue = true)
    private String taxCode;
    /**
     * <p>
     * 单位注册地址 注册地址  
     * </p>
     *
     */
    @ApiModelProperty(name = "registerAddress", value = " 单位注册地址 注册地址  ", allowEmptyValue = true)
    private String registerAddress;
    /**
     * <p>
     * 单位注册电话 注册电话  
     * </p>
     *
     */
    @ApiModelProperty(name = "registerPhone", value = " 单位注册电话 注册电话  ", allowEmptyValue = true)
    private String registerPhone;
    /**
     * <p>
     * 单位银行账号 银行账号  
     * </p>
     *
     */
    @ApiModelProperty(name = "bankAccount", value = " 单位银行账号 银行账号  ", allowEmptyValue = true)
    private String bankAccount;
    /**
     * <p>
     * 单位开户银行 开户银行  
     * </p>
     *
     */
    @ApiModelProperty(name = "openBank", value = " 单位开户银行 开户银行  ", allowEmptyValue = true)
    private String openBank;
    /**
     * <p>
     * 发票内容类型（1明细，2办公用品-附购物清单））  
     * </p>
     *
     */
    @ApiModelProperty(name = "invoiceContentType", value = " 发票内容类型（1明细，2办公用品-附购物清单））  ", allowEmptyValue = true)
    private Integer invoiceContentType;
    /**
     * <p>
     * 发票内容 
     * </p>
     *
     */
    @ApiModelProperty(name = "invoiceContent", value = " 发票内容  ", allowEmptyValue = true)
    private String invoiceContent;
    /**
     * <p>
     * 是否已生成发票 是否生成发票 1生成  0 未生成 
     * </p>
     *
     */
    @ApiModelProperty(name = "isGenerated", value = " 是否已生成发票 是否生成发票 1生成  0 未生成  ", allowEmptyValue = true)
    private Integer isGenerated;
    /**
     * <p>
     * 电子发票url 
     * </p>
     *
     */
    @ApiModelProperty(name = "invoiceUrl", value = " 电子发票url  ", allowEmptyValue = true)
    private String invoiceUrl;
    /**
     * <p>
     * 发票回调信息 
     * </p>
     *
     */
    @ApiModelProperty(name = "invoiceResponseData", value = " 发票回调信息  ", allowEmptyValue = true)
    private String invoiceResponseData;
    /**
     * <p>
     * 发票详情 
     * </p>
     *
     */
    @ApiModelProperty(name = "invoiceDetail", value = " 发票详情  ", allowEmptyValue = true)
    private String invoiceDetail;
    /**
     * <p>
     * 创建人 
     * </p>
     *
     */
    @ApiModelProperty(name = "createPerson", value = " 创建人  ", allowEmptyValue = true)
    private String createPerson;
    /**
     * <p>
     * 创建时间 
     * </p>
     *
     */
    @ApiModelProperty(name = "createTime", value = " 创建时间  ", allowEmptyValue = true)
    private Date createTime;
    /**
     * <p>
     * 修改人 
     * </p>
     *
     */
    @ApiModelProperty(name = "updatePerson", value = " 修改人  ", allowEmptyValue = true)
    private String updatePerson;
    /**
     * <p>
     * 最近一次修改时间 
     * </p>
     *
     */
    @ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ", allowEmptyValue = true)
    private Date updateTime;
    /**
     * <p>
     * 发票总金额 
     * </p>
     *
     */
    @ApiModelProperty(name = "amount", value = " 发票总金额  ", allowEmptyValue = true)
    private BigDecimal amount;

    /**
     * The id is a Long wrapper, so an unset id reads as null rather than 0. Compare ids with
     * equals, not ==, because boxed values outside the small cached range (-128 to 127) are
     * distinct objects.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * invoiceNo is stored as given; nothing here checks its format or that it is unique.
     */
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * extlInvoiceSrc is free text; nothing restricts it to the three sources named in its field
     * comment.
     */
    public void setExtlInvoiceSrc(String extlInvoiceSrc) {
        this.extlInvoiceSrc = extlInvoiceSrc;
    }

    public String getExtlInvoiceSrc() {
        return extlInvoiceSrc;
    }

    public void setExtlInvoiceSrcSerial(String extlInvoiceSrcSerial) {
        this.extlInvoiceSrcSerial = extlInvoiceSrcSerial;
    }

    public String getExtlInvoiceSrcSerial() {
        return extlInvoiceSrcSerial;
    }

    /**
     * extlSrcDetail and extlInvoiceDetail keep JSON as a raw string. Nothing here parses or checks
     * it, so malformed JSON only surfaces when whoever reads it back tries to parse it.
     */
    public void setExtlSrcDetail(String extlSrcDetail) {
        this.extlSrcDetail = extlSrcDetail;
    }

    public String getExtlSrcDetail() {
        return extlSrcDetail;
    }

    public void setExtlInvoiceDetail(String extlInvoiceDetail) {
        this.extlInvoiceDetail = extlInvoiceDetail;
    }

    public String getExtlInvoiceDetail() {
        return extlInvoiceDetail;
    }

    /**
     * setInvoiceType accepts any Integer: setInvoiceType(3) is stored as is. Code that switches on
     * 1 and 2 therefore needs a default branch, and one that handles null.
     */
    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    /**
     * Like invoiceType, the title type code is not range-checked, and null is kept as null.
     */
    public void setInvoiceTitleType(Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public Integer getInvoiceTitleType() {
        return invoiceTitleType;
    }

    /**
     * invoiceTaxType is independent of invoiceType. A record can hold, for example, invoiceType 2
     * with invoiceTaxType 1, and nothing here forbids any pairing.
     */
    public void setInvoiceTaxType(Integer invoiceTaxType) {
        this.invoiceTaxType = invoiceTaxType;
    }

    public Integer getInvoiceTaxType() {
        return invoiceTaxType;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    /**
     * Although the field comments tie the phone and email to electronic invoices, these setters
     * store them whatever invoiceType holds.
     */
    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    /**
     * orgName through openBank are stored independently of invoiceTitleType. A title type of 1
     * with these fields filled in is kept unchanged.
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getOpenBank() {
        return openBank;
    }

    /**
     * invoiceContentType is not range-checked either; any Integer or null is stored.
     */
    public void setInvoiceContentType(Integer invoiceContentType) {
        this.invoiceContentType = invoiceContentType;
    }

    public Integer getInvoiceContentType() {
        return invoiceContentType;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    /**
     * isGenerated is an Integer, not a boolean, so null (never set) differs from 0. A check such
     * as Integer.valueOf(1).equals(getIsGenerated()) avoids the NullPointerException that unboxing
     * a null value in a comparison with 1 would throw.
     */
    public void setIsGenerated(Integer isGenerated) {
        this.isGenerated = isGenerated;
    }

    public Integer getIsGenerated() {
        return isGenerated;
    }

    /**
     * invoiceUrl is kept as a plain string; nothing here checks that it forms a valid URL.
     */
    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    /**
     * invoiceResponseData keeps the callback payload verbatim as a string, with no parsing.
     */
    public void setInvoiceResponseData(String invoiceResponseData) {
        this.invoiceResponseData = invoiceResponseData;
    }

    public String getInvoiceResponseData() {
        return invoiceResponseData;
    }

    /**
     * invoiceDetail and extlInvoiceDetail are separate fields; setting one never changes the
     * other.
     */
    public void setInvoiceDetail(String invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    public String getInvoiceDetail() {
        return invoiceDetail;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    /**
     * setCreateTime stores the Date object itself, and getCreateTime returns that same object.
     * Because Date is mutable, calling setTime on either the caller's Date or the returned one
     * changes this record's value.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    /**
     * updateTime shares the same reference behaviour as createTime: the stored Date is neither
     * copied in nor copied out.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * amount keeps whatever scale the caller gave, with no rounding. For example, 10.0 and 10.00
     * are not equal under equals, although compareTo returns 0, so compare amounts with compareTo.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
