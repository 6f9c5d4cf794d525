/*
 * Carries the input for adding a billing record: the invoice heading and type, the registered
 * company and bank details used on special invoices, and where and how invoices are delivered. It
 * also holds a payment account, the owning customer, company, user and person ids, a region given
 * as both names and codes, and a validity window. Each field is private, with a setter that
 * assigns directly and a getter that returns the stored value, so an instance is filled field by
 * field and read back unchanged. No field is required or checked against another, and the integer
 * codes listed in the annotations are only documented.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends BaseVo, so each instance also carries whatever that base class declares in addition to
 * the fields below.
 */
@ApiModel(value = "DgBillInfoAddReqDto", description = "BillInfo添加请求对象")
public class DgBillInfoAddReqDto extends BaseVo {

    /**
     * The region is kept twice, as names in province, city and district and as codes in
     * provinceCode, cityCode, districtCode and streetCode; nothing here keeps a name and its code
     * in step, and the street has a code only.
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;

    /**
     * The fields labelled 专票 (companyName, invoiceAddress, tel, bankAccount, dutyNum, depositBank,
     * depositBranchBank) are special-invoice details, yet they are stored whatever invoiceType
     * holds, including 0 or null.
     */
    @ApiModelProperty(name = "depositBank", value = "专票-开户银行")
    private String depositBank;

    @ApiModelProperty(name = "invoiceContentType", value = "发票内容类型")
    private String invoiceContentType;

    /**
     * sendWay, phoneNum, linkAddress and linkman form the receiving block for delivered invoices;
     * they are independent strings, so any one can be set without the others.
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

    @ApiModelProperty(name = "addValueInvoiceType", value = "增值税发票类型")
    private Integer addValueInvoiceType;

    /**
     * Together with loseEffTime this bounds when the record applies; the class does not check that
     * takeEffTime comes before loseEffTime, or that either is set.
     */
    @ApiModelProperty(name = "takeEffTime", value = "生效时间")
    private Date takeEffTime;

    /**
     * orgInfoId, customerId, thirdId, userId, companyId and personId are all nullable Long ids,
     * and no rule here requires any of them or ties one to another.
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "alipayNumber", value = "支付宝号")
    private String alipayNumber;

    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;

    /**
     * BigDecimal keeps the amount exact at whatever scale the caller supplies, so 100.5 and 100.50
     * are stored as given and are not equal under BigDecimal.equals.
     */
    @ApiModelProperty(name = "registeredCapital", value = "保证金金额")
    private BigDecimal registeredCapital;

    /**
     * The annotation codes are 0 for a person and 1 for an organisation; the setter accepts any
     * Integer, so values such as 2 or null pass through unchanged.
     */
    @ApiModelProperty(name = "invoiceTitleType", value = "发票抬头类型:0:个人 1, 组织")
    private Integer invoiceTitleType;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "invoiceType", value = "发票类型:0:普通发票 1:专用发票")
    private Integer invoiceType;

    @ApiModelProperty(name = "tel", value = "专票-注册电话")
    private String tel;

    @ApiModelProperty(name = "invoiceTitle", value = "发票抬头")
    private String invoiceTitle;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "bankAccount", value = "专票-银行账户")
    private String bankAccount;

    @ApiModelProperty(name = "dutyNum", value = "专票-纳税人识别号")
    private String dutyNum;

    @ApiModelProperty(name = "invoiceContent", value = "发票内容")
    private String invoiceContent;

    @ApiModelProperty(name = "thirdId", value = "第三方id")
    private Long thirdId;

    @ApiModelProperty(name = "depositBranchBank", value = "专票-开户支行")
    private String depositBranchBank;

    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;

    /**
     * Codes 1, 2 and 3 line up with bankAccount, alipayNumber and wechatNumber, but all three are
     * stored independently, so changing accountType clears none of them.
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
     * isDefault marks the default payment account (1 yes, 0 no) and is separate from
     * invoiceStatus, which marks the default invoice content; either can be set without the other.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认付款账号, 1 是  0 否")
    private Integer isDefault;

    @ApiModelProperty(name = "companyId", value = "公司id")
    private Long companyId;

    @ApiModelProperty(name = "loseEffTime", value = "失效时间")
    private Date loseEffTime;

    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;

    @ApiModelProperty(name = "personId", value = "所属个人")
    private Long personId;

    @ApiModelProperty(name = "invoiceStatus", value = "是否默认发票内容 0 不是默认发票内容   1 是默认发票内容")
    private Integer invoiceStatus;

    public void setDistrictCode(final String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDepositBank(final String depositBank) {
        this.depositBank = depositBank;
    }

    public void setInvoiceContentType(final String invoiceContentType) {
        this.invoiceContentType = invoiceContentType;
    }

    public void setSendWay(final String sendWay) {
        this.sendWay = sendWay;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setInvoiceAddress(final String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public void setPhoneNum(final String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setAddValueInvoiceType(final Integer addValueInvoiceType) {
        this.addValueInvoiceType = addValueInvoiceType;
    }

    /**
     * Keeps the caller's Date object itself, not a copy; if the caller later calls setTime on that
     * Date, getTakeEffTime sees the change. setLoseEffTime behaves the same way.
     */
    public void setTakeEffTime(final Date takeEffTime) {
        this.takeEffTime = takeEffTime;
    }

    public void setOrgInfoId(final Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setAlipayNumber(final String alipayNumber) {
        this.alipayNumber = alipayNumber;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setRegisteredCapital(final BigDecimal registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setInvoiceTitleType(final Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public void setInvoiceType(final Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setTel(final String tel) {
        this.tel = tel;
    }

    public void setInvoiceTitle(final String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setDutyNum(final String dutyNum) {
        this.dutyNum = dutyNum;
    }

    public void setInvoiceContent(final String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setThirdId(final Long thirdId) {
        this.thirdId = thirdId;
    }

    public void setDepositBranchBank(final String depositBranchBank) {
        this.depositBranchBank = depositBranchBank;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setAccountType(final Integer accountType) {
        this.accountType = accountType;
    }

    public void setStreetCode(final String streetCode) {
        this.streetCode = streetCode;
    }

    public void setPostcode(final String postcode) {
        this.postcode = postcode;
    }

    public void setLinkAddress(final String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public void setWechatNumber(final String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setLinkman(final String linkman) {
        this.linkman = linkman;
    }

    public void setIsDefault(final Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setLoseEffTime(final Date loseEffTime) {
        this.loseEffTime = loseEffTime;
    }

    public void setDistrict(final String district) {
        this.district = district;
    }

    public void setPersonId(final Long personId) {
        this.personId = personId;
    }

    public void setInvoiceStatus(final Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDepositBank() {
        return depositBank;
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

    /**
     * BigDecimal is immutable, so handing out the stored reference lets no caller change this
     * object's amount; the Date getters, by contrast, return a mutable object.
     */
    public BigDecimal getRegisteredCapital() {
        return registeredCapital;
    }

    public Integer getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public Long getCustomerId() {
        return customerId;
    }

    /**
     * Returns a boxed Integer; a caller that unboxes it, for example by writing getInvoiceType()
     * == 1, throws NullPointerException when the field was never set.
     */
    public Integer getInvoiceType() {
        return invoiceType;
    }

    public String getTel() {
        return tel;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getEmail() {
        return email;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getDutyNum() {
        return dutyNum;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public Long getThirdId() {
        return thirdId;
    }

    public String getDepositBranchBank() {
        return depositBranchBank;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getPostcode() {
        return postcode;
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
     * Returns the stored Date reference, so changing it through the returned object also changes
     * the value held in this request.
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

    /**
     * A request built without calling setInvoiceStatus yields null here, not 0, so code that
     * treats a missing value as "not default" must check for null first.
     */
    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }
}
