/*
 * Carries an organization's registration, legal-representative, banking and contact details as a
 * plain bean of private fields with setters and getters, extending BaseDto. legalName, creditCode,
 * orgCode and orgName carry @NotNull, but only a Bean Validation run, such as @Valid on a request,
 * checks them. The setters themselves accept any value, including null.
 */
package com.brasanor.yundt.cube.center.customer.dto.dto;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * 组织信息
 */
@ApiModel(value = "OrganizationInfoDto", description = "组织信息")
public class OrganizationInfoDto extends BaseDto {



    /**
     * 开户行卡号，选填
     */
    @ApiModelProperty(name = "accountNum", value = "开户行卡号，选填")
    private String accountNum;

    /**
     * 银行开户名，选填
     */
    @ApiModelProperty(name = "accountName", value = "银行开户名，选填")
    private String accountName;

    /**
     * 法人身份证，选填
     */
    @ApiModelProperty(name = "legalManCard", value = "法人身份证，选填")
    private String legalManCard;

    /**
     * 联系电话，选填
     */
    @ApiModelProperty(name = "phoneNum", value = "联系电话，选填")
    private String phoneNum;

    /**
     * 员工数量，选填
     */
    @ApiModelProperty(name = "staffNum", value = "员工数量，选填")
    private String staffNum;

    /**
     * 法人姓名，新增必填
     */
    @ApiModelProperty(name = "legalName", value = "法人姓名，新增必填")
    @NotNull
    private String legalName;

    /**
     * 机构类型，选填
     */
    @ApiModelProperty(name = "orgType", value = "机构类型，选填")
    private String orgType;

    /**
     * 统一社会信用代码，新增必填
     */
    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码，新增必填")
    @NotNull
    private String creditCode;

    /**
     * 公司邮箱，选填
     */
    @ApiModelProperty(name = "companyEmail", value = "公司邮箱，选填")
    private String companyEmail;

    /**
     * 注册资本，选填
     */
    @ApiModelProperty(name = "registeredCapital", value = "注册资本，选填")
    private String registeredCapital;

    /**
     * 组织编号，新增必填
     */
    @ApiModelProperty(name = "orgCode", value = "组织编号，新增必填")
    @NotNull
    private String orgCode;

    /**
     * 企业注册日期，选填
     */
    @ApiModelProperty(name = "foundingTime", value = "企业注册日期，选填")
    private Date foundingTime;

    /**
     * 税务登记号，选填
     */
    @ApiModelProperty(name = "taxNo", value = "税务登记号，选填")
    private String taxNo;

    /**
     * 传真，选填
     */
    @ApiModelProperty(name = "fax", value = "传真，选填")
    private String fax;

    /**
     * 发票抬头，选填
     */
    @ApiModelProperty(name = "invoiceTitle", value = "发票抬头，选填")
    private String invoiceTitle;

    /**
     * 经营范围，选填
     */
    @ApiModelProperty(name = "busiScope", value = "经营范围，选填")
    private String busiScope;

    /**
     * 公司简介，选填
     */
    @ApiModelProperty(name = "introduction", value = "公司简介，选填")
    private String introduction;

    /**
     * 开户行支行名称，选填
     */
    @ApiModelProperty(name = "branchAccountName", value = "开户行支行名称，选填")
    private String branchAccountName;

    /**
     * 公司地址，选填
     */
    @ApiModelProperty(name = "address", value = "公司地址，选填")
    private String address;

    /**
     * 组织名称，新增必填
     */
    @ApiModelProperty(name = "orgName", value = "组织名称，新增必填")
    @NotNull
    private String orgName;

    /**
     * 组织机构代码证号，选填
     */
    @ApiModelProperty(name = "orgCertNo", value = "组织机构代码证号，选填")
    private String orgCertNo;

    /**
     * 公司电话，选填
     */
    @ApiModelProperty(name = "companyTel", value = "公司电话，选填")
    private String companyTel;

    /**
     * 邮编，选填
     */
    @ApiModelProperty(name = "postcode", value = "邮编，选填")
    private String postcode;

    /**
     * 营业执照号，选填
     */
    @ApiModelProperty(name = "businessLicenseNo", value = "营业执照号，选填")
    private String businessLicenseNo;

    /**
     * 身份证正面，选填
     */
    @ApiModelProperty(name = "idCardFront", value = "身份证正面，选填")
    private String idCardFront;

    /**
     * 用户Id
     */
    @ApiModelProperty(name = "userId", value = "用户Id")
    private Long userId;

    /**
     * 企业logoURL，选填
     */
    @ApiModelProperty(name = "logoUrl", value = "企业logoURL，选填")
    private String logoUrl;

    /**
     * 联系人，选填
     */
    @ApiModelProperty(name = "linkman", value = "联系人，选填")
    private String linkman;

    /**
     * 简称，选填
     */
    @ApiModelProperty(name = "simpleName", value = "简称，选填")
    private String simpleName;

    /**
     * 开户行支行联行号，选填
     */
    @ApiModelProperty(name = "branchAccountNum", value = "开户行支行联行号，选填")
    private String branchAccountNum;

    /**
     * 营业执照URL，选填
     */
    @ApiModelProperty(name = "bussinessLicenseUrl", value = "营业执照URL，选填")
    private String bussinessLicenseUrl;

    /**
     * 身份证反面，选填
     */
    @ApiModelProperty(name = "idCardBack", value = "身份证反面，选填")
    private String idCardBack;

    /**
     * 法人证件号码，选填
     */
    @ApiModelProperty(name = "legalCardNum", value = "法人证件号码，选填")
    private String legalCardNum;


    /**
     * Stores the value as given with no format check; keeping it a String preserves leading zeros.
     */
    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * Independent of legalCardNum; setting one field never updates the other.
     */
    public void setLegalManCard(String legalManCard) {
        this.legalManCard = legalManCard;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Held as text, so values are not parsed and non-numeric input is accepted here.
     */
    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    /**
     * Same as legalName: null is stored here, and only a validation pass rejects it.
     */
    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    /**
     * Stored as free text with no parsing, so no amount or unit is checked.
     */
    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so mutating that Date afterwards
     * changes this field too.
     */
    public void setFoundingTime(Date foundingTime) {
        this.foundingTime = foundingTime;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setBranchAccountName(String branchAccountName) {
        this.branchAccountName = branchAccountName;
    }

    /**
     * Address and every other optional field default to null until set.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Null is stored here as well; only validation rejects a missing orgName.
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgCertNo(String orgCertNo) {
        this.orgCertNo = orgCertNo;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Separate from bussinessLicenseUrl; the number and the URL are set independently.
     */
    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    /**
     * A Long, so null is allowed, and no validation annotation applies to it.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public void setBranchAccountNum(String branchAccountNum) {
        this.branchAccountNum = branchAccountNum;
    }

    /**
     * The setter name follows the field spelling, which defines the bean property name; renaming
     * it changes the property that serializers and callers bind to.
     */
    public void setBussinessLicenseUrl(String bussinessLicenseUrl) {
        this.bussinessLicenseUrl = bussinessLicenseUrl;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    /**
     * Independent of legalManCard; each has its own setter and getter.
     */
    public void setLegalCardNum(String legalCardNum) {
        this.legalCardNum = legalCardNum;
    }

    /**
     * Returns null when the setter was never called.
     */
    public String getAccountNum() {
        return accountNum;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getLegalManCard() {
        return legalManCard;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getStaffNum() {
        return staffNum;
    }

    /**
     * May return null if the object never passed validation.
     */
    public String getLegalName() {
        return legalName;
    }

    public String getOrgType() {
        return orgType;
    }

    /**
     * May return null for the same reason as getLegalName.
     */
    public String getCreditCode() {
        return creditCode;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    /**
     * Can be null on objects that were never validated.
     */
    public String getOrgCode() {
        return orgCode;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it changes this DTO's
     * value.
     */
    public Date getFoundingTime() {
        return foundingTime;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getFax() {
        return fax;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getBranchAccountName() {
        return branchAccountName;
    }

    public String getAddress() {
        return address;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgCertNo() {
        return orgCertNo;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    /**
     * Auto-unboxing the result into a long throws NullPointerException when userId is unset.
     */
    public Long getUserId() {
        return userId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getBranchAccountNum() {
        return branchAccountNum;
    }

    public String getBussinessLicenseUrl() {
        return bussinessLicenseUrl;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    /**
     * Returns only legalCardNum; legalManCard is read through its own getter.
     */
    public String getLegalCardNum() {
        return legalCardNum;
    }
}
