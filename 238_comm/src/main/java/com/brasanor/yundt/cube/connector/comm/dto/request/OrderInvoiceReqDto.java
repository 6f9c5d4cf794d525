/*
 * Holds one invoice request tied to an order: where the invoice comes from, its kind and title,
 * the buyer organization's tax details, contacts for electronic delivery, generation status and
 * result, audit fields and the total amount. It is a plain mutable bean where setters assign and
 * getters return the stored value, with no validation, defaults or derived values. The Swagger
 * annotations describe every property for the API docs and mark each one as allowed to be empty,
 * so a caller may send any subset of fields.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "OrderInvoiceReqDto", description = "OrderInvoiceReqDto对象")
public class OrderInvoiceReqDto extends BaseReqDto {

    /**
     * Boxed Long, so a request that leaves it out holds null; the description calls it the primary
     * key.
     */
    @ApiModelProperty(name = "id", value = " 主键ID  ", allowEmptyValue = true)
    private Long id;

    @ApiModelProperty(name = "invoiceNo", value = " 发票流水  ", allowEmptyValue = true)
    private String invoiceNo;

    /**
     * Free-form string; the description names payment order, trade order or payment master order
     * as sources, but no constant or check here limits the value.
     */
    @ApiModelProperty(name = "extlInvoiceSrc", value = " 外部发票来源 支付订单, 交易订单,或支付主订单  ", allowEmptyValue = true)
    private String extlInvoiceSrc;

    @ApiModelProperty(name = "extlInvoiceSrcSerial", value = " 外部发票来源流水号  ", allowEmptyValue = true)
    private String extlInvoiceSrcSerial;

    /**
     * Raw JSON text that this class never parses or validates, so its shape is agreed between
     * sender and receiver; extlInvoiceDetail below works the same way.
     */
    @ApiModelProperty(name = "extlSrcDetail", value = " 外部发票来源详情 json结构,支持扩展其他信息  ", allowEmptyValue = true)
    private String extlSrcDetail;

    @ApiModelProperty(name = "extlInvoiceDetail", value = " 外部发票详情 json 结构,支持其他信息.  ", allowEmptyValue = true)
    private String extlInvoiceDetail;

    /**
     * Integer code: 1 ordinary invoice, 2 electronic invoice per the description; null means not
     * given, and any other number passes through unchecked.
     */
    @ApiModelProperty(name = "invoiceType", value = " 发票类型（1普通发票，2电子发票）  ", allowEmptyValue = true)
    private Integer invoiceType;

    /**
     * 1 means an individual title, 2 an organization title; the organization fields further down
     * (name, tax code, registered address and phone, bank account, opening bank) describe the
     * second case, though nothing here ties them to it.
     */
    @ApiModelProperty(name = "invoiceTitleType", value = " 发票抬头类型（1个人，2单位）  ", allowEmptyValue = true)
    private Integer invoiceTitleType;

    /**
     * 1 is a VAT ordinary invoice, 2 a VAT special invoice; stored apart from invoiceType, and the
     * class does not relate the two codes.
     */
    @ApiModelProperty(name = "invoiceTaxType", value = " 发票形式 1 增值税普通发票 2 增值税专用发票  ", allowEmptyValue = true)
    private Integer invoiceTaxType;

    @ApiModelProperty(name = "invoiceTitle", value = " 发票抬头  ", allowEmptyValue = true)
    private String invoiceTitle;

    /**
     * Phone and email are the receiving contacts for electronic invoices per their descriptions;
     * both are plain strings with no format check.
     */
    @ApiModelProperty(name = "receiverPhone", value = " 电子发票收票人手机号码  ", allowEmptyValue = true)
    private String receiverPhone;

    @ApiModelProperty(name = "receiverEmail", value = " 电子发票收票人邮箱  ", allowEmptyValue = true)
    private String receiverEmail;

    @ApiModelProperty(name = "orgName", value = " 单位名称  ", allowEmptyValue = true)
    private String orgName;

    @ApiModelProperty(name = "taxCode", value = " 纳税人识别码  ", allowEmptyValue = true)
    private String taxCode;

    @ApiModelProperty(name = "registerAddress", value = " 单位注册地址 注册地址  ", allowEmptyValue = true)
    private String registerAddress;

    @ApiModelProperty(name = "registerPhone", value = " 单位注册电话 注册电话  ", allowEmptyValue = true)
    private String registerPhone;

    @ApiModelProperty(name = "bankAccount", value = " 单位银行账号 银行账号  ", allowEmptyValue = true)
    private String bankAccount;

    @ApiModelProperty(name = "openBank", value = " 单位开户银行 开户银行  ", allowEmptyValue = true)
    private String openBank;

    /**
     * 1 means itemized content, 2 office supplies with an attached shopping list; invoiceContent
     * holds the text itself.
     */
    @ApiModelProperty(name = "invoiceContentType", value = " 发票内容类型（1明细，2办公用品-附购物清单））  ", allowEmptyValue = true)
    private Integer invoiceContentType;

    @ApiModelProperty(name = "invoiceContent", value = " 发票内容  ", allowEmptyValue = true)
    private String invoiceContent;

    /**
     * Integer flag rather than boolean: 1 generated, 0 not generated, null when the caller does
     * not say.
     */
    @ApiModelProperty(name = "isGenerated", value = " 是否已生成发票是否生成发票 1生成  0 未生成  ", allowEmptyValue = true)
    private Integer isGenerated;

    /**
     * Set once an electronic invoice exists, while invoiceResponseData keeps the callback payload
     * as plain text.
     */
    @ApiModelProperty(name = "invoiceUrl", value = " 电子发票url  ", allowEmptyValue = true)
    private String invoiceUrl;

    @ApiModelProperty(name = "invoiceResponseData", value = " 发票回调信息  ", allowEmptyValue = true)
    private String invoiceResponseData;

    @ApiModelProperty(name = "invoiceDetail", value = " 发票详情  ", allowEmptyValue = true)
    private String invoiceDetail;

    /**
     * Audit fields; java.util.Date is mutable and the getters return the stored reference, so
     * changing a returned date changes this object too.
     */
    @ApiModelProperty(name = "createPerson", value = " 创建人  ", allowEmptyValue = true)
    private String createPerson;

    @ApiModelProperty(name = "createTime", value = " 创建时间  ", allowEmptyValue = true)
    private Date createTime;

    @ApiModelProperty(name = "updatePerson", value = " 修改人  ", allowEmptyValue = true)
    private String updatePerson;

    @ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ", allowEmptyValue = true)
    private Date updateTime;

    /**
     * BigDecimal keeps decimal amounts exact; scale and rounding are whatever the caller supplies,
     * and nothing here normalizes them.
     */
    @ApiModelProperty(name = "amount", value = " 发票总金额  ", allowEmptyValue = true)
    private BigDecimal amount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getExtlSrcDetail() {
        return extlSrcDetail;
    }

    public void setExtlSrcDetail(String extlSrcDetail) {
        this.extlSrcDetail = extlSrcDetail;
    }

    public String getExtlInvoiceDetail() {
        return extlInvoiceDetail;
    }

    public void setExtlInvoiceDetail(String extlInvoiceDetail) {
        this.extlInvoiceDetail = extlInvoiceDetail;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Integer getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public Integer getInvoiceTaxType() {
        return invoiceTaxType;
    }

    public void setInvoiceTaxType(Integer invoiceTaxType) {
        this.invoiceTaxType = invoiceTaxType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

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

    public void setInvoiceContentType(Integer invoiceContentType) {
        this.invoiceContentType = invoiceContentType;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    /**
     * Returns the raw flag; test it with Integer.valueOf(1).equals(...) rather than unboxing,
     * because it may be null.
     */
    public Integer getIsGenerated() {
        return isGenerated;
    }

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

    public void setInvoiceResponseData(String invoiceResponseData) {
        this.invoiceResponseData = invoiceResponseData;
    }

    public String getInvoiceDetail() {
        return invoiceDetail;
    }

    public void setInvoiceDetail(String invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date instance itself, so later changes the caller makes to it also show
     * up here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }


    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
