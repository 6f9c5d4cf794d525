/*
 * Carries one party's billing and payment details between layers. These are the invoice header
 * data, the special VAT invoice registration details, the invoice delivery contact, payment
 * account numbers, a region by name and code, owner identifiers, an amount and a validity window.
 * Every field is private and reached only through a plain getter and setter, with no checks,
 * defaults or derived values. Several fields are integer codes whose meanings appear only in their
 * property docs: the invoice type, title type, account type and the two default flags. Any value a
 * caller passes is stored unchanged, including null.
 */
package com.brasanor.yundt.cube.center.price.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 功能描述   CsBillInfo DTO类
 * </p>
 */
@ApiModel(value = "CsBillInfoDto", description = "财务信息传输对象")
public class CsBillInfoDto extends BaseDto {


    /**
     * 专票-开户银行
     */
    @ApiModelProperty(name = "depositBank", value = "专票-开户银行")
    private String depositBank;

    /**
     * 专票-单位名称
     */
    @ApiModelProperty(name = "companyName", value = "专票-单位名称")
    private String companyName;

    /**
     * 专票-注册地址
     */
    @ApiModelProperty(name = "invoiceAddress", value = "专票-注册地址")
    private String invoiceAddress;

    /**
     * 收票-联系电话
     */
    @ApiModelProperty(name = "phoneNum", value = "收票-联系电话")
    private String phoneNum;

    /**
     * 增值税发票类型
     */
    @ApiModelProperty(name = "addValueInvoiceType", value = "增值税发票类型")
    private Integer addValueInvoiceType;

    /**
     * 生效时间
     */
    @ApiModelProperty(name = "takeEffTime", value = "生效时间")
    private Date takeEffTime;

    /**
     * 组织信息ID
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    /**
     * 支付宝号
     */
    @ApiModelProperty(name = "alipayNumber", value = "支付宝号")
    private String alipayNumber;

    /**
     * 所在省名称
     */
    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;

    /**
     * 发票抬头类型:0:个人 1, 组织
     */
    @ApiModelProperty(name = "invoiceTitleType", value = "发票抬头类型:0:个人 1, 组织")
    private Integer invoiceTitleType;

    /**
     * 发票类型:0:普通发票 1:专用发票
     */
    @ApiModelProperty(name = "invoiceType", value = "发票类型:0:普通发票 1:专用发票")
    private Integer invoiceType;

    /**
     * 专票-注册电话
     */
    @ApiModelProperty(name = "tel", value = "专票-注册电话")
    private String tel;

    /**
     * 发票抬头
     */
    @ApiModelProperty(name = "invoiceTitle", value = "发票抬头")
    private String invoiceTitle;

    /**
     * 专票-银行账户
     */
    @ApiModelProperty(name = "bankAccount", value = "专票-银行账户")
    private String bankAccount;

    /**
     * 发票内容
     */
    @ApiModelProperty(name = "invoiceContent", value = "发票内容")
    private String invoiceContent;

    /**
     * 第三方id
     */
    @ApiModelProperty(name = "thirdId", value = "第三方id")
    private Long thirdId;

    /**
     * 账户类型,1:银行账号，2：支付宝账号，3：微信账号
     */
    @ApiModelProperty(name = "accountType", value = "账户类型,1:银行账号，2：支付宝账号，3：微信账号")
    private Integer accountType;

    /**
     * 邮编
     */
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    /**
     * 收票-联系方式
     */
    @ApiModelProperty(name = "linkman", value = "收票-联系方式")
    private String linkman;

    /**
     * 是否默认付款账号, 1 是  0 否
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认付款账号, 1 是  0 否")
    private Integer isDefault;

    /**
     * 关联公司id
     */
    @ApiModelProperty(name = "companyId", value = "关联公司id")
    private Long companyId;

    /**
     * 失效时间
     */
    @ApiModelProperty(name = "loseEffTime", value = "失效时间")
    private Date loseEffTime;

    /**
     * 所在区名称
     */
    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;

    /**
     * 所属个人
     */
    @ApiModelProperty(name = "personId", value = "所属个人")
    private Long personId;

    /**
     * 区编号
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;

    /**
     * 发票内容类型
     */
    @ApiModelProperty(name = "invoiceContentType", value = "发票内容类型")
    private String invoiceContentType;

    /**
     * 收票-寄送方式
     */
    @ApiModelProperty(name = "sendWay", value = "收票-寄送方式.")
    private String sendWay;

    /**
     * 所在市名称
     */
    @ApiModelProperty(name = "city", value = "所在市名称")
    private String city;

    /**
     * 市编号
     */
    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;

    /**
     * 保证金
     */
    @ApiModelProperty(name = "registeredCapital", value = "保证金")
    private BigDecimal registeredCapital;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * 邮箱
     */
    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    /**
     * 纳税人识别号
     */
    @ApiModelProperty(name = "dutyNum", value = "纳税人识别号")
    private String dutyNum;

    /**
     * 省编号
     */
    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;

    /**
     * 街道编号
     */
    @ApiModelProperty(name = "streetCode", value = "街道编号")
    private String streetCode;

    /**
     * 收票-联系地址
     */
    @ApiModelProperty(name = "linkAddress", value = "收票-联系地址")
    private String linkAddress;

    /**
     * 微信号
     */
    @ApiModelProperty(name = "wechatNumber", value = "微信号")
    private String wechatNumber;

    /**
     * 所属账号
     */
    @ApiModelProperty(name = "userId", value = "所属账号")
    private Long userId;

    /**
     * 是否默认发票内容
     */
    @ApiModelProperty(name = "invoiceStatus", value = "是否默认发票内容 0 不是默认发票内容   1 是默认发票内容")
    private Integer invoiceStatus;

    /**
     * Per the property docs, the deposit bank belongs to the special-invoice group with
     * companyName, invoiceAddress, tel and bankAccount; they are stored whatever invoiceType
     * holds.
     */
    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    /**
     * Per the property docs, phoneNum belongs to the invoice receipt group with linkman, sendWay
     * and linkAddress, which tells where and how the invoice is sent.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * The VAT invoice type is a separate Integer whose codes are not listed here; setting it does
     * not touch invoiceType.
     */
    public void setAddValueInvoiceType(Integer addValueInvoiceType) {
        this.addValueInvoiceType = addValueInvoiceType;
    }

    /**
     * Stores the caller's Date reference itself, so changing that Date object later changes this
     * DTO too; nothing checks that it falls before loseEffTime.
     */
    public void setTakeEffTime(Date takeEffTime) {
        this.takeEffTime = takeEffTime;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    /**
     * The Alipay number is stored independently of accountType, and setting it does not change the
     * account type code.
     */
    public void setAlipayNumber(String alipayNumber) {
        this.alipayNumber = alipayNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Per the property doc, 0 means a personal invoice title and 1 an organization title; other
     * Integers are stored as given.
     */
    public void setInvoiceTitleType(Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    /**
     * Per the property doc, 0 means an ordinary invoice and 1 a special invoice; this value does
     * not enable or clear the special-invoice fields.
     */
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

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    /**
     * The third-party id is a nullable Long; null means it was never set.
     */
    public void setThirdId(Long thirdId) {
        this.thirdId = thirdId;
    }

    /**
     * Per the property doc, 1 means a bank account, 2 an Alipay account and 3 a WeChat account;
     * the account number fields are set separately from this code.
     */
    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    /**
     * This flag marks the default payment account, 1 yes and 0 no, and is unrelated to
     * invoiceStatus, which marks the default invoice content.
     */
    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * Stores the caller's Date reference as given, like setTakeEffTime, so both ends of the
     * validity window can change if the caller mutates them.
     */
    public void setLoseEffTime(Date loseEffTime) {
        this.loseEffTime = loseEffTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    /**
     * The invoice content type is a String code, unlike the Integer invoiceType, so the two cannot
     * be compared without conversion.
     */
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

    /**
     * BigDecimal keeps the scale it is given: 100.00 and 100 are unequal under equals but equal
     * under compareTo, which matters if this value is used as a key or compared.
     */
    public void setRegisteredCapital(BigDecimal registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The taxpayer identification number is held as text, so any leading zeros and letters survive
     * unchanged.
     */
    public void setDutyNum(String dutyNum) {
        this.dutyNum = dutyNum;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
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

    /**
     * Per the property doc, 1 marks the default invoice content and 0 not default; the value is
     * stored as passed.
     */
    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Returns a nullable Integer, so code that unboxes it must first check for null.
     */
    public Integer getAddValueInvoiceType() {
        return addValueInvoiceType;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this DTO's
     * effective time as well.
     */
    public Date getTakeEffTime() {
        return takeEffTime;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public String getAlipayNumber() {
        return alipayNumber;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Compare the result with equals or after a null check; getInvoiceTitleType() == 1 throws
     * NullPointerException when the value is unset.
     */
    public Integer getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public String getTel() {
        return tel;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public Long getThirdId() {
        return thirdId;
    }

    /**
     * The returned code is not checked against 1, 2 or 3, so callers that switch on it need a case
     * for other values and for null.
     */
    public Integer getAccountType() {
        return accountType;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getLinkman() {
        return linkman;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public Long getCompanyId() {
        return companyId;
    }

    /**
     * Returns the internal Date reference, with the same sharing as getTakeEffTime.
     */
    public Date getLoseEffTime() {
        return loseEffTime;
    }

    public String getDistrict() {
        return district;
    }

    public Long getPersonId() {
        return personId;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getInvoiceContentType() {
        return invoiceContentType;
    }

    public String getSendWay() {
        return sendWay;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Returns the stored BigDecimal instance; BigDecimal is immutable, so callers cannot change
     * the amount through it.
     */
    public BigDecimal getRegisteredCapital() {
        return registeredCapital;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getDutyNum() {
        return dutyNum;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Returns null when never set, which must be treated apart from the documented 0 and 1.
     */
    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }
}
