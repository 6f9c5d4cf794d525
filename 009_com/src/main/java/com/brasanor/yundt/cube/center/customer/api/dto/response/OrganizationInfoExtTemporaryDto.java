/*
 * Holds an organization's extended registration data as a mutable bean: business licence terms,
 * the legal representative's identity documents, contact and bank details, settlement status and
 * subject type. Each field has a plain getter and setter with no checks or conversion, so a value
 * comes back exactly as it was set, including null. The Bean Validation annotations on some fields
 * take effect only when a validator runs over the object, for example on a @Valid-bound argument.
 * Calling the setters does not check them. The Swagger annotations describe the fields in
 * generated API docs and do not change runtime behaviour.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.Email;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * <p>
 * 组织信息扩展 返回对象
 * </p>
 */
@ApiModel(value = "OrganizationInfoExtTemporaryDto", description = "组织信息扩展临时类")
public class OrganizationInfoExtTemporaryDto {

        /**
         * orgId sits next to a separate id field and a userId field. Nothing in the class links or
         * derives one from another, so a caller must set each one it needs.
         */
        @ApiModelProperty(name = "orgId", value = "组织id")
        private Long orgId;

        /**
        * @description 执照类型
        */
        @ApiModelProperty(value = "执照类型,1:多证合一营业执照,2:普通营业执照")
        private Integer businessLicenseType;
        /**
         * 经营期限类型
         */
        @ApiModelProperty(value = "营业期限类型,1:短期有效，2：长期有效")
        private String businessTermType;

        /**
         * @description 营业期限开始时间
         */
        @ApiModelProperty(value = "营业期限类型,1:短期有效，2：长期有效")
        private Date termBeginTime;
        /**
         * @description 营业期限结束时间
         */
        @ApiModelProperty(value = "营业期限类型,1:短期有效，2：长期有效")
        private Date termEndTime;

        /**
         * 法人证件类型
         */
        @ApiModelProperty(value = "法人证件类型,1:大陆居民省份证，2：港澳台，3：护照")
        private Integer legalCardType;
        /**
         * 法人证件有效期类型，1:短期有效，2：长期有效
         */
        @ApiModelProperty(value = "法人证件有效期类型，1:短期有效，2：长期有效")
        private Integer cardEffectType;
        /**
         * 法人证件有效期开始时间
         */
        @ApiModelProperty(value = "法人证件有效期开始时间")
        private Date cardEffectBeginTime;
        /**
         * 法人证件有效期结束时间
         */
        @ApiModelProperty(value = "法人证件有效期结束时间")
        private Date cardEffectEndTime;

        /**
         * Free-form text that is stored as given. No format or length is enforced here.
         */
        @ApiModelProperty(value = "经营资质")
        private String businessQualification;

        /**
         * The codes 1 to 4 in the annotation text describe the meaning of each value. Any Integer,
         * or null, can still be stored because nothing restricts the field.
         */
        @ApiModelProperty(name = "settleStatus", value = "入驻状态（1：未入驻、2：申请中、3：已入驻(启用)、4：禁用）")
        private Integer settleStatus;

        /**
         * The string codes in the annotation are descriptive only. The field is not validated
         * against them, so any other string is kept unchanged.
         */
        @ApiModelProperty(value = "主体类型（company：企业，individual：个体户，zooid：个人）")
        private String subjectType;

        @ApiModelProperty(value = "id")
        private Long id;

        /**
         * This NotNull and the ones on orgName, legalName and orgCode declare no groups, so they
         * belong to the Default group. They are checked in any Default-group validation, whether
         * or not the request creates a record. An empty string "" is not null and passes.
         */
        @NotNull(message = "统一社会信用代码不能为null")
        @ApiModelProperty(value = "统一社会信用代码，新增必填")
        private String creditCode;

        @NotNull(message = "组织名称不能为null")
        @ApiModelProperty(value = "组织名称，新增必填")
        private String orgName;

        @ApiModelProperty(value = "公司地址，选填")
        private String address;

        @NotNull(message = "法人姓名不能为null")
        @ApiModelProperty(value = "法人姓名，新增必填")
        private String legalName;

        /**
         * Registered capital is kept as a String, so no numeric parsing or range check happens
         * here.
         */
        @ApiModelProperty(value = "注册资本，选填")
        private String registeredCapital;

        @ApiModelProperty(value = "机构类型，选填")
        private String orgType;

        @ApiModelProperty(value = "经营范围，选填")
        private String busiScope;

        /**
         * ISO.DATE lets Spring's formatting conversion bind a value such as "2021-03-15" into this
         * Date, for example from a request parameter. Jackson does not read this annotation when
         * it maps a JSON body.
         */
        @DateTimeFormat(iso = DateTimeFormat.ISO.DATE)
        @ApiModelProperty(value = "企业注册日期，选填")
        private Date foundingTime;

        @ApiModelProperty(value = "用户Id")
        private Long userId;

        @NotNull(message = "组织编号不能为null")
        @ApiModelProperty(value = "组织编号，新增必填")
        private String orgCode;

        @ApiModelProperty(value = "简称，选填")
        private String simpleName;

        @ApiModelProperty(value = "邮编，选填")
        private String postcode;

        @ApiModelProperty(value = "传真，选填")
        private String fax;

        /**
         * Staff count is a String, so a value like "100-500" is accepted as readily as "42".
         */
        @ApiModelProperty(value = "员工数量，选填")
        private String staffNum;

        @ApiModelProperty(value = "法人证件号码，选填")
        private String legalCardNum;

        @ApiModelProperty(value = "身份证正面，选填")
        private String idCardFront;

        @ApiModelProperty(value = "身份证反面，选填")
        private String idCardBack;

        @ApiModelProperty(value = "联系人，选填")
        private String linkman;

        /**
         * The whole value must match: a 1 followed by exactly ten digits. "13800001234" passes.
         * "+8613800001234" and "1380000123" fail. Like the other Bean Validation pattern checks,
         * null is treated as valid, so the field stays optional.
         */
        @Pattern(regexp = "^1[0-9]{10}$", message = "联系电话格式错误")
        @ApiModelProperty(value = "联系电话，选填")
        private String phoneNum;

        /**
         * Pattern checks the entire string, so no anchors are needed. It expects a leading 0 and
         * two or three more digits, then a hyphen, then a non-zero digit and six or seven more
         * digits. "010-12345678" and "0755-1234567" pass. "010-01234567" fails because the first
         * digit after the hyphen is 0.
         */
        @Pattern(regexp = "0[0-9]{2,3}\\-[1-9][0-9]{6,7}", message = "公司电话格式错误")
        @ApiModelProperty(value = "公司电话，选填")
        private String companyTel;

        /**
         * Email validation accepts null, so the address stays optional. A non-null value must have
         * a well-formed address shape.
         */
        @Email
        @ApiModelProperty(value = "公司邮箱，选填")
        private String companyEmail;

        /**
         * The field, getter and setter all use the spelling "bussiness", so bean-based JSON
         * mapping exposes the property as bussinessLicenseUrl.
         */
        @ApiModelProperty(value = "营业执照URL，选填")
        private String bussinessLicenseUrl;

        @ApiModelProperty(value = "法人身份证，选填")
        private String legalManCard;

        @ApiModelProperty(value = "银行开户名，选填")
        private String accountName;

        /**
         * The account number is a String, which keeps leading zeros and long digit runs that a
         * numeric type would lose or overflow.
         */
        @ApiModelProperty(value = "开户行卡号，选填")
        private String accountNum;

        @ApiModelProperty(value = "开户行支行名称，选填")
        private String branchAccountName;

        @ApiModelProperty(value = "开户行支行联行号，选填")
        private String branchAccountNum;

        @ApiModelProperty(value = "企业logoURL，选填")
        private String logoUrl;

        @ApiModelProperty(value = "组织机构代码证号，选填")
        private String orgCertNo;

        @ApiModelProperty(value = "税务登记号，选填")
        private String taxNo;

        @ApiModelProperty(value = "营业执照号，选填")
        private String businessLicenseNo;

    /**
     * Each getter returns its field directly, with no defaulting, so an unset field comes back as
     * null.
     */
    public Long getOrgId() {
        return orgId;
    }

    public Integer getBusinessLicenseType() {
        return businessLicenseType;
    }

    public String getBusinessTermType() {
        return businessTermType;
    }

    /**
     * The Date getters return the stored instance itself. A caller that mutates the returned Date
     * changes the value held by this object.
     */
    public Date getTermBeginTime() {
        return termBeginTime;
    }

    public Date getTermEndTime() {
        return termEndTime;
    }

    public Integer getLegalCardType() {
        return legalCardType;
    }

    public Integer getCardEffectType() {
        return cardEffectType;
    }

    public Date getCardEffectBeginTime() {
        return cardEffectBeginTime;
    }

    public Date getCardEffectEndTime() {
        return cardEffectEndTime;
    }

    public String getBusinessQualification() {
        return businessQualification;
    }

    public Integer getSettleStatus() {
        return settleStatus;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public Long getId() {
        return id;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getAddress() {
        return address;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public Date getFoundingTime() {
        return foundingTime;
    }

    public Long getUserId() {
        return userId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getFax() {
        return fax;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public String getLegalCardNum() {
        return legalCardNum;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getBussinessLicenseUrl() {
        return bussinessLicenseUrl;
    }

    public String getLegalManCard() {
        return legalManCard;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getBranchAccountName() {
        return branchAccountName;
    }

    public String getBranchAccountNum() {
        return branchAccountNum;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getOrgCertNo() {
        return orgCertNo;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    /**
     * Each setter assigns its argument directly. The validation annotations on the fields are not
     * consulted here, so invalid or null values are accepted until a validator runs.
     */
    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setBusinessLicenseType(final Integer businessLicenseType) {
        this.businessLicenseType = businessLicenseType;
    }

    public void setBusinessTermType(final String businessTermType) {
        this.businessTermType = businessTermType;
    }

    /**
     * The Date setters keep the caller's instance. Later changes to that Date by the caller are
     * visible through the matching getter.
     */
    public void setTermBeginTime(final Date termBeginTime) {
        this.termBeginTime = termBeginTime;
    }

    public void setTermEndTime(final Date termEndTime) {
        this.termEndTime = termEndTime;
    }

    public void setLegalCardType(final Integer legalCardType) {
        this.legalCardType = legalCardType;
    }

    public void setCardEffectType(final Integer cardEffectType) {
        this.cardEffectType = cardEffectType;
    }

    public void setCardEffectBeginTime(final Date cardEffectBeginTime) {
        this.cardEffectBeginTime = cardEffectBeginTime;
    }

    public void setCardEffectEndTime(final Date cardEffectEndTime) {
        this.cardEffectEndTime = cardEffectEndTime;
    }

    public void setBusinessQualification(final String businessQualification) {
        this.businessQualification = businessQualification;
    }

    public void setSettleStatus(final Integer settleStatus) {
        this.settleStatus = settleStatus;
    }

    public void setSubjectType(final String subjectType) {
        this.subjectType = subjectType;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setCreditCode(final String creditCode) {
        this.creditCode = creditCode;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setLegalName(final String legalName) {
        this.legalName = legalName;
    }

    public void setRegisteredCapital(final String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setOrgType(final String orgType) {
        this.orgType = orgType;
    }

    public void setBusiScope(final String busiScope) {
        this.busiScope = busiScope;
    }

    /**
     * foundingTime is stored as given. The ISO.DATE format applies only when Spring binds the
     * value, not when this setter is called directly.
     */
    public void setFoundingTime(final Date foundingTime) {
        this.foundingTime = foundingTime;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setSimpleName(final String simpleName) {
        this.simpleName = simpleName;
    }

    public void setPostcode(final String postcode) {
        this.postcode = postcode;
    }

    public void setFax(final String fax) {
        this.fax = fax;
    }

    public void setStaffNum(final String staffNum) {
        this.staffNum = staffNum;
    }

    public void setLegalCardNum(final String legalCardNum) {
        this.legalCardNum = legalCardNum;
    }

    public void setIdCardFront(final String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(final String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setLinkman(final String linkman) {
        this.linkman = linkman;
    }

    public void setPhoneNum(final String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setCompanyTel(final String companyTel) {
        this.companyTel = companyTel;
    }

    public void setCompanyEmail(final String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setBussinessLicenseUrl(final String bussinessLicenseUrl) {
        this.bussinessLicenseUrl = bussinessLicenseUrl;
    }

    public void setLegalManCard(final String legalManCard) {
        this.legalManCard = legalManCard;
    }

    public void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNum(final String accountNum) {
        this.accountNum = accountNum;
    }

    public void setBranchAccountName(final String branchAccountName) {
        this.branchAccountName = branchAccountName;
    }

    public void setBranchAccountNum(final String branchAccountNum) {
        this.branchAccountNum = branchAccountNum;
    }

    public void setLogoUrl(final String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setOrgCertNo(final String orgCertNo) {
        this.orgCertNo = orgCertNo;
    }

    public void setTaxNo(final String taxNo) {
        this.taxNo = taxNo;
    }

    public void setBusinessLicenseNo(final String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }
}
