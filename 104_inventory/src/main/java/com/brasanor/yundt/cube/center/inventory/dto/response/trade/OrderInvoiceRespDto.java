/*
 * Carries one order invoice record out through the API. It holds the record's id and serial, the
 * external source it came from, and type codes for kind, title, tax form and content. It also
 * holds recipient and company tax details, generation status with the electronic invoice link and
 * callback text, audit fields and the total amount. Every field sits behind a plain getter and
 * setter pair with no checks, conversions or links between fields, so callers may set them in any
 * order and any may stay null. Swagger annotations supply the names and descriptions shown in the
 * generated API docs.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.trade;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The value string is the model name shown in the generated Swagger docs, so those docs list this
 * type as OrderInvoiceDto rather than by its class name.
 */
@ApiModel(value = "OrderInvoiceDto", description = "OrderInvoiceDto对象")
public class OrderInvoiceRespDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = " 主键ID  ", allowEmptyValue = true)
    private Long id;
    /**
     * 发票流水
     */
    @ApiModelProperty(name = "invoiceNo", value = " 发票流水  ", allowEmptyValue = true)
    private String invoiceNo;
    /**
     * 外部发票来源 支付订单, 交易订单,或支付主订单
     */
    @ApiModelProperty(name = "extlInvoiceSrc", value = " 外部发票来源 支付订单, 交易订单,或支付主订单  ", allowEmptyValue = true)
    private String extlInvoiceSrc;
    /**
     * 外部发票来源流水号
     */
    @ApiModelProperty(name = "extlInvoiceSrcSerial", value = " 外部发票来源流水号  ", allowEmptyValue = true)
    private String extlInvoiceSrcSerial;
    /**
     * 外部发票来源详情 json结构,支持扩展其他信息
     */
    @ApiModelProperty(name = "extlSrcDetail", value = " 外部发票来源详情 json结构,支持扩展其他信息  ", allowEmptyValue = true)
    private String extlSrcDetail;
    /**
     * 外部发票详情 json 结构,支持其他信息.
     */
    @ApiModelProperty(name = "extlInvoiceDetail", value = " 外部发票详情 json 结构,支持其他信息.  ", allowEmptyValue = true)
    private String extlInvoiceDetail;
    /**
     * 发票类型（1普通发票，2电子发票）
     */
    @ApiModelProperty(name = "invoiceType", value = " 发票类型（1普通发票，2电子发票）  ", allowEmptyValue = true)
    private Integer invoiceType;
    /**
     * 发票抬头类型（1个人，2单位）
     */
    @ApiModelProperty(name = "invoiceTitleType", value = " 发票抬头类型（1个人，2单位）  ", allowEmptyValue = true)
    private Integer invoiceTitleType;
    /**
     * 发票形式 1 增值税普通发票 2 增值税专用发票
     */
    @ApiModelProperty(name = "invoiceTaxType", value = " 发票形式 1 增值税普通发票 2 增值税专用发票  ", allowEmptyValue = true)
    private Integer invoiceTaxType;
    /**
     * 发票抬头
     */
    @ApiModelProperty(name = "invoiceTitle", value = " 发票抬头  ", allowEmptyValue = true)
    private String invoiceTitle;
    /**
     * 电子发票收票人手机号码
     */
    @ApiModelProperty(name = "receiverPhone", value = " 电子发票收票人手机号码  ", allowEmptyValue = true)
    private String receiverPhone;
    /**
     * 电子发票收票人邮箱
     */
    @ApiModelProperty(name = "receiverEmail", value = " 电子发票收票人邮箱  ", allowEmptyValue = true)
    private String receiverEmail;
    /**
     * 单位名称
     */
    @ApiModelProperty(name = "orgName", value = " 单位名称  ", allowEmptyValue = true)
    private String orgName;
    /**
     * 纳税人识别码
     */
    @ApiModelProperty(name = "taxCode", value = " 纳税人识别码  ", allowEmptyValue = true)
    private String taxCode;
    /**
     * 注册地址
     */
    @ApiModelProperty(name = "registerAddress", value = " 单位注册地址 注册地址  ", allowEmptyValue = true)
    private String registerAddress;
    /**
     * 注册电话
     */
    @ApiModelProperty(name = "registerPhone", value = " 单位注册电话 注册电话  ", allowEmptyValue = true)
    private String registerPhone;
    /**
     * 银行账号
     */
    @ApiModelProperty(name = "bankAccount", value = " 单位银行账号 银行账号  ", allowEmptyValue = true)
    private String bankAccount;
    /**
     * 开户银行
     */
    @ApiModelProperty(name = "openBank", value = " 单位开户银行 开户银行  ", allowEmptyValue = true)
    private String openBank;
    /**
     * 发票内容类型（1明细，2办公用品-附购物清单））
     */
    @ApiModelProperty(name = "invoiceContentType", value = " 发票内容类型（1明细，2办公用品-附购物清单））  ", allowEmptyValue = true)
    private Integer invoiceContentType;
    /**
     * 发票内容
     */
    @ApiModelProperty(name = "invoiceContent", value = " 发票内容  ", allowEmptyValue = true)
    private String invoiceContent;
    /**
     * 是否已生成发票 是否生成发票 1生成  0 未生成
     */
    @ApiModelProperty(name = "isGenerated", value = " 是否已生成发票 是否生成发票 1生成  0 未生成  ", allowEmptyValue = true)
    private Integer isGenerated;
    /**
     * 电子发票url
     */
    @ApiModelProperty(name = "invoiceUrl", value = " 电子发票url  ", allowEmptyValue = true)
    private String invoiceUrl;
    /**
     * 发票回调信息
     */
    @ApiModelProperty(name = "invoiceResponseData", value = " 发票回调信息  ", allowEmptyValue = true)
    private String invoiceResponseData;
    /**
     * 发票详情
     */
    @ApiModelProperty(name = "invoiceDetail", value = " 发票详情  ", allowEmptyValue = true)
    private String invoiceDetail;
    /**
     * 创建人
     */
    @ApiModelProperty(name = "createPerson", value = " 创建人  ", allowEmptyValue = true)
    private String createPerson;
    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = " 创建时间  ", allowEmptyValue = true)
    private Date createTime;
    /**
     * 修改人
     */
    @ApiModelProperty(name = "updatePerson", value = " 修改人  ", allowEmptyValue = true)
    private String updatePerson;
    /**
     * 最近一次修改时间
     */
    @ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ", allowEmptyValue = true)
    private Date updateTime;

    /**
     * This is the only field without a Javadoc note. As a BigDecimal it keeps the scale it was set
     * with, so 10.0 and 10.00 differ under equals while compareTo treats them as equal.
     */
    @ApiModelProperty(name = "amount", value = " 发票总金额  ", allowEmptyValue = true)
    private BigDecimal amount;

    /**
     *	 主键ID
     *
     * @param id
     */
    public void setId(Long id) {
        // Stored as given; a null id is allowed, and its Swagger property allows an empty value.
        this.id = id;
    }

    /**
     *	 主键ID
     *
     * @return
     */
    public Long getId() {
        return this.id;
    }

    /**
     *	 发票流水
     *
     * @param invoiceNo
     */
    public void setInvoiceNo(String invoiceNo) {
        // No format check on the serial; any string, including an empty one, is kept as is.
        this.invoiceNo = invoiceNo;
    }

    /**
     *	 发票流水
     *
     * @return
     */
    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    /**
     *	 外部发票来源 支付订单, 交易订单,或支付主订单
     *
     * @param extlInvoiceSrc
     */
    public void setExtlInvoiceSrc(String extlInvoiceSrc) {
        // Free text: nothing restricts it to the three sources named in the field note.
        this.extlInvoiceSrc = extlInvoiceSrc;
    }

    /**
     *	 外部发票来源 支付订单, 交易订单,或支付主订单
     *
     * @return
     */
    public String getExtlInvoiceSrc() {
        return this.extlInvoiceSrc;
    }

    /**
     *	 外部发票来源流水号
     *
     * @param extlInvoiceSrcSerial
     */
    public void setExtlInvoiceSrcSerial(String extlInvoiceSrcSerial) {
        // Pairs with extlInvoiceSrc to point at the external record; the two are set independently
        // and nothing checks that they agree.
        this.extlInvoiceSrcSerial = extlInvoiceSrcSerial;
    }

    /**
     *	 外部发票来源流水号
     *
     * @return
     */
    public String getExtlInvoiceSrcSerial() {
        return this.extlInvoiceSrcSerial;
    }

    /**
     *	 外部发票来源详情 json结构,支持扩展其他信息
     *
     * @param extlSrcDetail
     */
    public void setExtlSrcDetail(String extlSrcDetail) {
        // The JSON is held as a raw string and is neither parsed nor validated here, so malformed
        // text passes through unchanged.
        this.extlSrcDetail = extlSrcDetail;
    }

    /**
     *	 外部发票来源详情 json结构,支持扩展其他信息
     *
     * @return
     */
    public String getExtlSrcDetail() {
        return this.extlSrcDetail;
    }

    /**
     *	 外部发票详情 json 结构,支持其他信息.
     *
     * @param extlInvoiceDetail
     */
    public void setExtlInvoiceDetail(String extlInvoiceDetail) {
        // Like extlSrcDetail, this is a raw JSON string kept without parsing.
        this.extlInvoiceDetail = extlInvoiceDetail;
    }

    /**
     *	 外部发票详情 json 结构,支持其他信息.
     *
     * @return
     */
    public String getExtlInvoiceDetail() {
        return this.extlInvoiceDetail;
    }

    /**
     *	 发票类型（1普通发票，2电子发票）
     *
     * @param invoiceType
     */
    public void setInvoiceType(Integer invoiceType) {
        // Integer rather than int, so null means unset; values other than 1 or 2 are accepted
        // unchanged.
        this.invoiceType = invoiceType;
    }

    /**
     *	 发票类型（1普通发票，2电子发票）
     *
     * @return
     */
    public Integer getInvoiceType() {
        return this.invoiceType;
    }

    /**
     *	 发票抬头类型（1个人，2单位）
     *
     * @param invoiceTitleType
     */
    public void setInvoiceTitleType(Integer invoiceTitleType) {
        // No check ties this to orgName or taxCode, so a value of 2 with those fields empty is
        // kept as set.
        this.invoiceTitleType = invoiceTitleType;
    }

    /**
     *	 发票抬头类型（1个人，2单位）
     *
     * @return
     */
    public Integer getInvoiceTitleType() {
        return this.invoiceTitleType;
    }

    /**
     *	 发票形式 1 增值税普通发票 2 增值税专用发票
     *
     * @param invoiceTaxType
     */
    public void setInvoiceTaxType(Integer invoiceTaxType) {
        // Stored without a range check; null stays distinct from either code.
        this.invoiceTaxType = invoiceTaxType;
    }

    /**
     *	 发票形式 1 增值税普通发票 2 增值税专用发票
     *
     * @return
     */
    public Integer getInvoiceTaxType() {
        return this.invoiceTaxType;
    }

    /**
     *	 发票抬头
     *
     * @param invoiceTitle
     */
    public void setInvoiceTitle(String invoiceTitle) {
        // Kept separate from orgName; the class never fills one from the other.
        this.invoiceTitle = invoiceTitle;
    }

    /**
     *	 发票抬头
     *
     * @return
     */
    public String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    /**
     *	 电子发票收票人手机号码
     *
     * @param receiverPhone
     */
    public void setReceiverPhone(String receiverPhone) {
        // Plain string with no phone format check.
        this.receiverPhone = receiverPhone;
    }

    /**
     *	 电子发票收票人手机号码
     *
     * @return
     */
    public String getReceiverPhone() {
        return this.receiverPhone;
    }

    /**
     *	 电子发票收票人邮箱
     *
     * @param receiverEmail
     */
    public void setReceiverEmail(String receiverEmail) {
        // Plain string with no address format check.
        this.receiverEmail = receiverEmail;
    }

    /**
     *	 电子发票收票人邮箱
     *
     * @return
     */
    public String getReceiverEmail() {
        return this.receiverEmail;
    }

    /**
     *	 单位名称
     *
     * @param orgName
     */
    public void setOrgName(String orgName) {
        // Set independently of invoiceTitleType, so any value is kept whatever the title type
        // holds.
        this.orgName = orgName;
    }

    /**
     *	 单位名称
     *
     * @return
     */
    public String getOrgName() {
        return this.orgName;
    }

    /**
     *	 纳税人识别码
     *
     * @param taxCode
     */
    public void setTaxCode(String taxCode) {
        // Stored as text, so leading zeros and letters in the code survive.
        this.taxCode = taxCode;
    }

    /**
     *	 纳税人识别码
     *
     * @return
     */
    public String getTaxCode() {
        return this.taxCode;
    }

    /**
     *	 单位注册地址 注册地址
     *
     * @param registerAddress
     */
    public void setRegisterAddress(String registerAddress) {
        // One of four company fields (address, phone, account, bank), each set on its own; this
        // class requires none of them.
        this.registerAddress = registerAddress;
    }

    /**
     *	 单位注册地址 注册地址
     *
     * @return
     */
    public String getRegisterAddress() {
        return this.registerAddress;
    }

    /**
     *	 单位注册电话 注册电话
     *
     * @param registerPhone
     */
    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    /**
     *	 单位注册电话 注册电话
     *
     * @return
     */
    public String getRegisterPhone() {
        return this.registerPhone;
    }

    /**
     *	 单位银行账号 银行账号
     *
     * @param bankAccount
     */
    public void setBankAccount(String bankAccount) {
        // A String keeps every digit of the account number, with no numeric conversion or length
        // limit.
        this.bankAccount = bankAccount;
    }

    /**
     *	 单位银行账号 银行账号
     *
     * @return
     */
    public String getBankAccount() {
        return this.bankAccount;
    }

    /**
     *	 单位开户银行 开户银行
     *
     * @param openBank
     */
    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    /**
     *	 单位开户银行 开户银行
     *
     * @return
     */
    public String getOpenBank() {
        return this.openBank;
    }

    /**
     *	 发票内容类型（1明细，2办公用品-附购物清单））
     *
     * @param invoiceContentType
     */
    public void setInvoiceContentType(Integer invoiceContentType) {
        // Accepts any Integer; the 1 and 2 codes in the note are not enforced.
        this.invoiceContentType = invoiceContentType;
    }

    /**
     *	 发票内容类型（1明细，2办公用品-附购物清单））
     *
     * @return
     */
    public Integer getInvoiceContentType() {
        return this.invoiceContentType;
    }

    /**
     *	 发票内容
     *
     * @param invoiceContent
     */
    public void setInvoiceContent(String invoiceContent) {
        // Free text kept as given, whatever invoiceContentType holds.
        this.invoiceContent = invoiceContent;
    }

    /**
     *	 发票内容
     *
     * @return
     */
    public String getInvoiceContent() {
        return this.invoiceContent;
    }

    /**
     *	 是否生成发票 1生成  0 未生成
     *
     * @param isGenerated
     */
    public void setIsGenerated(Integer isGenerated) {
        // Integer flag, so null means unknown and stays distinct from 0, which means not
        // generated.
        this.isGenerated = isGenerated;
    }

    /**
     *	 是否生成发票 1生成  0 未生成
     *
     * @return
     */
    public Integer getIsGenerated() {
        return this.isGenerated;
    }

    /**
     *	 电子发票url
     *
     * @param invoiceUrl
     */
    public void setInvoiceUrl(String invoiceUrl) {
        // Kept as a plain string, with no URL parsing and no check that isGenerated is 1.
        this.invoiceUrl = invoiceUrl;
    }

    /**
     *	 电子发票url
     *
     * @return
     */
    public String getInvoiceUrl() {
        return this.invoiceUrl;
    }

    /**
     *	 发票回调信息
     *
     * @param invoiceResponseData
     */
    public void setInvoiceResponseData(String invoiceResponseData) {
        // Raw callback text stored unchanged for later reading.
        this.invoiceResponseData = invoiceResponseData;
    }

    /**
     *	 发票回调信息
     *
     * @return
     */
    public String getInvoiceResponseData() {
        return this.invoiceResponseData;
    }

    /**
     *	 发票详情
     *
     * @param invoiceDetail
     */
    public void setInvoiceDetail(String invoiceDetail) {
        // Separate from extlInvoiceDetail; each has its own setter and the two are never merged
        // here.
        this.invoiceDetail = invoiceDetail;
    }

    /**
     *	 发票详情
     *
     * @return
     */
    public String getInvoiceDetail() {
        return this.invoiceDetail;
    }

    /**
     *	 创建人
     *
     * @param createPerson
     */
    public void setCreatePerson(String createPerson) {
        // Audit field filled by the caller; this class sets no audit values itself.
        this.createPerson = createPerson;
    }

    /**
     *	 创建人
     *
     * @return
     */
    public String getCreatePerson() {
        return this.createPerson;
    }

    /**
     *	 创建时间
     *
     * @param createTime
     */
    public void setCreateTime(Date createTime) {
        // The Date reference is stored directly, so later changes to the passed object show up
        // through getCreateTime.
        this.createTime = createTime;
    }

    /**
     *	 创建时间
     *
     * @return
     */
    public Date getCreateTime() {
        // Returns the same Date reference that was stored, not a new instance.
        return this.createTime;
    }

    /**
     *	 修改人
     *
     * @param updatePerson
     */
    public void setUpdatePerson(String updatePerson) {
        // Like createPerson, this is set only by the caller.
        this.updatePerson = updatePerson;
    }

    /**
     *	 修改人
     *
     * @return
     */
    public String getUpdatePerson() {
        return this.updatePerson;
    }

    /**
     *	 最近一次修改时间
     *
     * @param updateTime
     */
    public void setUpdateTime(Date updateTime) {
        // Stored by reference like createTime; nothing here updates it when other setters run.
        this.updateTime = updateTime;
    }

    /**
     *	 最近一次修改时间
     *
     * @return
     */
    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setAmount(BigDecimal amount) {
        // Stored unchanged with no rounding or sign check, so a negative or null amount is
        // accepted.
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

}
