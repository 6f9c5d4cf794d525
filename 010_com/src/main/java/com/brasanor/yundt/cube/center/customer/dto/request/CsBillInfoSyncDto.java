/*
 * Holds one customer's billing and payment data for sync. It covers the invoice title, type and
 * content, the special-invoice company details, where paper invoices are sent, a payment account
 * of one of three kinds, a deposit amount, a validity window, the record's region and owner ids.
 * All fields are nullable and pass through plain accessors with no validation. Related fields,
 * such as the account type and the account numbers or the two validity dates, are therefore not
 * kept consistent by this class.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 发票信息
 * </p>
 *
 */
@ApiModel(value = "CsBillInfoSyncDto", description = "同步财务信息传输对象")
public class CsBillInfoSyncDto {
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;
    /**
     * The fields labelled as special-invoice data (depositBank, companyName, invoiceAddress, tel,
     * bankAccount) go with invoiceType 1; nothing here requires them for that type or clears them
     * for other types.
     */
    @ApiModelProperty(name = "depositBank", value = "专票-开户银行")
    private String depositBank;
    @ApiModelProperty(name = "invoiceContentType", value = "发票内容类型")
    private String invoiceContentType;
    /**
     * The fields labelled as invoice-receipt data (sendWay, phoneNum, linkAddress, linkman)
     * describe how the invoice is delivered; sendWay is a free String, not a fixed set of ways.
     */
    @ApiModelProperty(name = "sendWay", value = "收票-寄送方式.")
    private String sendWay;
    @ApiModelProperty(name = "city", value = "所在市名称")
    private String city;
    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;
    @ApiModelProperty(name = "companyName", value = "专票-单位名称")
    private String companyName;
    @ApiModelProperty(name = "invoiceAddress", value = "专票-注册地址")
    private String invoiceAddress;
    @ApiModelProperty(name = "phoneNum", value = "收票-联系电话")
    private String phoneNum;
    /**
     * No values for the VAT invoice type are documented in this class, and it is an Integer
     * independent of invoiceType.
     */
    @ApiModelProperty(name = "addValueInvoiceType", value = "增值税发票类型")
    private Integer addValueInvoiceType;
    /**
     * takeEffTime and loseEffTime bound when the record applies; the class does not check that the
     * start comes before the end, and either date may be null.
     */
    @ApiModelProperty(name = "takeEffTime", value = "生效时间")
    private Date takeEffTime;
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;
    @ApiModelProperty(name = "alipayNumber", value = "支付宝号")
    private String alipayNumber;
    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;
    /**
     * Despite its name, the annotation describes this as a deposit. BigDecimal keeps the amount
     * exact, but its equals treats 5.0 and 5.00 as different, so compareTo is the right test for
     * equal amounts.
     */
    @ApiModelProperty(name = "registeredCapital", value = "保证金")
    private BigDecimal registeredCapital;
    /**
     * Per the annotation, 0 means a personal title and 1 an organisation; other integers and null
     * are stored unchanged.
     */
    @ApiModelProperty(name = "invoiceTitleType", value = "发票抬头类型:0:个人 1, 组织")
    private Integer invoiceTitleType;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    /**
     * Per the annotation, 0 means an ordinary invoice and 1 a special one.
     */
    @ApiModelProperty(name = "invoiceType", value = "发票类型:0:普通发票 1:专用发票")
    private Integer invoiceType;
    @ApiModelProperty(name = "tel", value = "专票-注册电话")
    private String tel;
    @ApiModelProperty(name = "invoiceTitle", value = "发票抬头")
    private String invoiceTitle;
    @ApiModelProperty(name = "bankAccount", value = "专票-银行账户")
    private String bankAccount;
    /**
     * The taxpayer identification number, stored as given with no format check.
     */
    @ApiModelProperty(name = "dutyNum", value = "纳税人识别号")
    private String dutyNum;
    @ApiModelProperty(name = "invoiceContent", value = "发票内容")
    private String invoiceContent;
    /**
     * The annotation gives this as a third-party id; it is a boxed Long and is null when not sent.
     */
    @ApiModelProperty(name = "thirdId", value = "第三方id")
    private Long thirdId;
    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;
    /**
     * Selects which field holds the payment account: 1 for bankAccount, 2 for alipayNumber, 3 for
     * wechatNumber. All three number fields may still be set at once.
     */
    @ApiModelProperty(name = "accountType", value = "账户类型,1:银行账号，2：支付宝账号，3：微信账号")
    private Integer accountType;
    @ApiModelProperty(name = "streetCode", value = "街道编号")
    private String streetCode;
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;
    @ApiModelProperty(name = "linkAddress", value = "收票-联系地址")
    private String linkAddress;
    @ApiModelProperty(name = "wechatNumber", value = "微信号")
    private String wechatNumber;
    @ApiModelProperty(name = "userId", value = "所属账号")
    private Long userId;
    @ApiModelProperty(name = "linkman", value = "收票-联系方式")
    private String linkman;
    /**
     * Per the annotation, 1 marks the default payment account and 0 any other; this flag concerns
     * accounts, not invoice content.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认付款账号, 1 是  0 否")
    private Integer isDefault;
    /**
     * Links the record to a related company, separately from orgInfoId and customerId.
     */
    @ApiModelProperty(name = "companyId", value = "关联公司id")
    private Long companyId;
    @ApiModelProperty(name = "loseEffTime", value = "失效时间")
    private Date loseEffTime;
    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;
    @ApiModelProperty(name = "personId", value = "所属个人")
    private Long personId;
    /**
     * Flags whether invoiceContent is the default content, with 1 for yes and 0 for no; the
     * default flag for payment accounts is the separate isDefault field.
     */
    @ApiModelProperty(name = "invoiceStatus", value = "是否默认发票内容 0 不是默认发票内容   1 是默认发票内容")
    private Integer invoiceStatus;


    /**
     * Leaves every field null, including both dates and the amount.
     */
    public CsBillInfoSyncDto() {
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setInvoiceContentType(String invoiceContentType) {
        this.invoiceContentType = invoiceContentType;
    }

    public void setSendWay(String sendWay) {
        this.sendWay = sendWay;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setAddValueInvoiceType(Integer addValueInvoiceType) {
        this.addValueInvoiceType = addValueInvoiceType;
    }

    /**
     * Stores the caller's Date object itself; because Date is mutable, changing that object
     * afterwards also changes this DTO's validity start.
     */
    public void setTakeEffTime(Date takeEffTime) {
        this.takeEffTime = takeEffTime;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setAlipayNumber(String alipayNumber) {
        this.alipayNumber = alipayNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Stores the amount unchanged, with no rounding, scale adjustment or sign check.
     */
    public void setRegisteredCapital(BigDecimal registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setInvoiceTitleType(Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setDutyNum(String dutyNum) {
        this.dutyNum = dutyNum;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setThirdId(Long thirdId) {
        this.thirdId = thirdId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setLoseEffTime(Date loseEffTime) {
        this.loseEffTime = loseEffTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public String getDepositBank() {
        return this.depositBank;
    }

    public String getInvoiceContentType() {
        return this.invoiceContentType;
    }

    public String getSendWay() {
        return this.sendWay;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getInvoiceAddress() {
        return this.invoiceAddress;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public Integer getAddValueInvoiceType() {
        return this.addValueInvoiceType;
    }

    /**
     * Returns the stored Date itself, so a caller that calls setTime on it changes the value held
     * here.
     */
    public Date getTakeEffTime() {
        return this.takeEffTime;
    }

    public Long getOrgInfoId() {
        return this.orgInfoId;
    }

    public String getAlipayNumber() {
        return this.alipayNumber;
    }

    public String getProvince() {
        return this.province;
    }

    /**
     * Returns the same BigDecimal that was set; because BigDecimal is immutable, it cannot be
     * altered through this reference.
     */
    public BigDecimal getRegisteredCapital() {
        return this.registeredCapital;
    }

    public Integer getInvoiceTitleType() {
        return this.invoiceTitleType;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public Integer getInvoiceType() {
        return this.invoiceType;
    }

    public String getTel() {
        return this.tel;
    }

    public String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    public String getDutyNum() {
        return this.dutyNum;
    }

    public String getInvoiceContent() {
        return this.invoiceContent;
    }

    public Long getThirdId() {
        return this.thirdId;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public Integer getAccountType() {
        return this.accountType;
    }

    public String getStreetCode() {
        return this.streetCode;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public String getLinkAddress() {
        return this.linkAddress;
    }

    public String getWechatNumber() {
        return this.wechatNumber;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getLinkman() {
        return this.linkman;
    }

    public Integer getIsDefault() {
        return this.isDefault;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    /**
     * Shares the stored instance just as getTakeEffTime does, so changing the returned Date
     * changes the validity end held here.
     */
    public Date getLoseEffTime() {
        return this.loseEffTime;
    }

    public String getDistrict() {
        return this.district;
    }

    public Long getPersonId() {
        return this.personId;
    }

    public Integer getInvoiceStatus() {
        return this.invoiceStatus;
    }
}
