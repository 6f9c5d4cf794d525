/*
 * Carries one billing record back to API callers: invoice title and type, company registration and
 * bank details for special invoices, the contact who receives invoices, bank, Alipay and WeChat
 * account numbers, region names and codes, a validity window and owner ids. The class holds only
 * private fields with plain setters and getters. It keeps whatever it is given, null included, and
 * never checks a coded value against the codes its descriptions list.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Registers the model under this name for the Swagger API docs; the description calls it the
 * response object for bill info.
 */
@ApiModel(value = "DgBillInfoRespDto", description = "BillInfo响应对象")
public class DgBillInfoRespDto extends BaseDto {

    /**
     * The fields described as special-invoice data (deposit bank, company name, registered
     * address, registered phone, bank account, taxpayer number) are not tied to invoiceType here.
     * They can be filled or empty whatever invoice type is set.
     */
    @ApiModelProperty(name = "depositBank", value = "专票-开户银行")
    private String depositBank;
    @ApiModelProperty(name = "companyName", value = "专票-单位名称")
    private String companyName;
    @ApiModelProperty(name = "invoiceAddress", value = "专票-注册地址")
    private String invoiceAddress;
    /**
     * phoneNum, linkman, linkAddress and sendWay are described as invoice-receipt details. sendWay
     * is a free String rather than a coded Integer, so this class fixes no set of delivery
     * methods.
     */
    @ApiModelProperty(name = "phoneNum", value = "收票-联系电话")
    private String phoneNum;
    /**
     * Its description lists no codes, so this class does not define the valid Integer values for
     * the VAT invoice type.
     */
    @ApiModelProperty(name = "addValueInvoiceType", value = "增值税发票类型")
    private Integer addValueInvoiceType;
    /**
     * takeEffTime and loseEffTime bound the validity period, and nothing here checks that the
     * start comes before the end. Date is mutable and the getters return the stored instance, so a
     * caller that changes the returned Date also changes this object.
     */
    @ApiModelProperty(name = "takeEffTime", value = "生效时间")
    private Date takeEffTime;
    /**
     * orgInfoId, companyId, personId and userId are Long wrappers, so an owner reference that was
     * never set reads as null rather than 0.
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;
    @ApiModelProperty(name = "alipayNumber", value = "支付宝号")
    private String alipayNumber;
    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;
    /**
     * Per its description, 0 means a personal title and 1 an organisation title.
     */
    @ApiModelProperty(name = "invoiceTitleType", value = "发票抬头类型:0:个人 1, 组织")
    private Integer invoiceTitleType;
    /**
     * Per its description, 0 is an ordinary invoice and 1 a special invoice.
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
     * invoiceContent holds the text and invoiceContentType is a String code. Whether this content
     * is the default is carried separately, by invoiceStatus.
     */
    @ApiModelProperty(name = "invoiceContent", value = "发票内容")
    private String invoiceContent;
    @ApiModelProperty(name = "thirdId", value = "第三方id")
    private Long thirdId;
    /**
     * Codes 1 (bank), 2 (Alipay) and 3 (WeChat) say which of bankAccount, alipayNumber and
     * wechatNumber applies. Nothing here clears the other two, so all three can be set at once.
     */
    @ApiModelProperty(name = "accountType", value = "账户类型,1:银行账号，2：支付宝账号，3：微信账号")
    private Integer accountType;
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;
    @ApiModelProperty(name = "linkman", value = "收票-联系方式")
    private String linkman;
    /**
     * Uses 1 for yes and 2 for no, unlike invoiceStatus, which uses 0 for no and 1 for yes. The
     * two flags cannot be tested with the same constant.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认付款账号, 1 是  2 否")
    private Integer isDefault;
    @ApiModelProperty(name = "companyId", value = "公司id")
    private Long companyId;
    @ApiModelProperty(name = "loseEffTime", value = "失效时间")
    private Date loseEffTime;
    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;
    @ApiModelProperty(name = "personId", value = "所属个人")
    private Long personId;
    /**
     * The codes for province, city, district and street are stored apart from the names, and
     * nothing checks that a name matches its code. The street has a code but no name field.
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;
    @ApiModelProperty(name = "invoiceContentType", value = "发票内容类型")
    private String invoiceContentType;
    @ApiModelProperty(name = "sendWay", value = "收票-寄送方式.")
    private String sendWay;
    @ApiModelProperty(name = "city", value = "所在市名称")
    private String city;
    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;
    /**
     * Its API description calls this a deposit amount. BigDecimal keeps the exact decimal value,
     * and because it is immutable the getter can hand it out without exposing this object's state.
     */
    @ApiModelProperty(name = "registeredCapital", value = "保证金金额")
    private BigDecimal registeredCapital;
    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;
    @ApiModelProperty(name = "dutyNum", value = "专票-纳税人识别好")
    private String dutyNum;
    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;
    @ApiModelProperty(name = "streetCode", value = "街道编号")
    private String streetCode;
    @ApiModelProperty(name = "linkAddress", value = "收票-联系地址")
    private String linkAddress;
    @ApiModelProperty(name = "wechatNumber", value = "微信号")
    private String wechatNumber;
    @ApiModelProperty(name = "userId", value = "所属账号")
    private Long userId;
    /**
     * 1 marks the default invoice content and 0 any other; null means the flag was never set.
     */
    @ApiModelProperty(name = "invoiceStatus", value = "是否默认发票内容 0 不是默认发票内容   1 是默认发票内容")
    private Integer invoiceStatus;

    /**
     * Each setter stores its argument unchanged, with no null, range or format check. An undefined
     * code such as an invoiceType of 5 is kept as given.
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

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setAddValueInvoiceType(Integer addValueInvoiceType) {
        this.addValueInvoiceType = addValueInvoiceType;
    }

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

    public void setInvoiceTitleType(Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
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

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setThirdId(Long thirdId) {
        this.thirdId = thirdId;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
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

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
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

    public void setRegisteredCapital(BigDecimal registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setEmail(String email) {
        this.email = email;
    }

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

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    /**
     * Getters return the stored field as is. Every field is an object type, so a field that was
     * never set returns null.
     */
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

    public Integer getAddValueInvoiceType() {
        return addValueInvoiceType;
    }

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

    public BigDecimal getRegisteredCapital() {
        return registeredCapital;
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

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }
}
