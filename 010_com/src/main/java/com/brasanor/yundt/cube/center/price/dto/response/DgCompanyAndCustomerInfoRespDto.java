/*
 * Carries one customer record together with the company it belongs to, shaped for responses and
 * described to Swagger through the ApiModel and ApiModelProperty annotations. Data comes in only
 * through the public setters and goes out through the matching getters. Each setter stores its
 * argument as given and each getter returns the stored value, so no field is derived, validated or
 * defaulted. Lists and Dates are held by reference, so the code that fills the object and any code
 * that reads it share the same instances. Every field, including the boxed numbers, is null until
 * its setter runs.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.yundt.cube.center.price.dto.entity.CsAddressDto;
import com.brasanor.yundt.cube.center.price.dto.entity.CsBillInfoDto;
import com.brasanor.yundt.cube.center.price.dto.entity.CsCompanyBankAccountDto;
import com.brasanor.yundt.cube.center.price.dto.entity.CsContactsInfoDto;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * @description 交易客户档案dto
 **/
@ApiModel(value = "DgCompanyAndCustomerInfoRespDto", description = "交易客户档案dto")
public class DgCompanyAndCustomerInfoRespDto extends BaseDto {

    /**
     * The parent customer is described by three separate fields: this name, parentCustomerId and
     * parentCustomerExternalCode. Nothing here keeps them consistent, so whoever fills the object
     * must take all three from the same parent record.
     */
    @ApiModelProperty(name = "parentCustomerName", value = "父客户名称")
    private String parentCustomerName;

    @ApiModelProperty(name = "loginAccount", value = "登录账号")
    private String loginAccount;

    @ApiModelProperty(name = "companyName", value = "(公司名称)，必填")
    private String companyName;

    /**
     * Held by reference: the list passed to setBillInfoList is the same object getBillInfoList
     * returns, so adding to it after setting changes what every reader sees. A null list stays
     * null rather than becoming empty.
     */
    @ApiModelProperty(name = "billInfoList", value = "公司财务信息")
    private List<CsBillInfoDto> billInfoList;

    /**
     * Upstream and downstream partners share the element type CompanyThreeRespDto, so the
     * direction of a relation is carried only by which of the two lists holds an entry; moving an
     * entry between the lists changes its meaning.
     */
    @ApiModelProperty(name = "upThreeCompanyRelation", value = "上游合作公司")
    private List<CompanyThreeRespDto> upThreeCompanyRelation;

    /**
     * A String code (company, individual or zooid per the annotation) compared as text, unlike
     * most other type codes in this class, which are Integer.
     */
    @ApiModelProperty(name = "subjectType", value = "主体类型（company：企业，individual：个体户，zooid：个人）")
    private String subjectType;

    @ApiModelProperty(name = "downThreeCompanyRelation", value = "下游合作公司")
    private List<CompanyThreeRespDto> downThreeCompanyRelation;

    @ApiModelProperty(name = "adminNickName", value = "组织管理员姓名")
    private String adminNickName;

    @ApiModelProperty(name = "legalName", value = "法人姓名必填")
    private String legalName;

    @ApiModelProperty(name = "organizationId", value = "合作公司组织id")
    private Long organizationId;

    @ApiModelProperty(name = "businessQualification", value = "经营资质")
    private String businessQualification;

    @ApiModelProperty(name = "parentCustomerId", value = "父客户id")
    private Long parentCustomerId;

    /**
     * Integer code, 1 for a trading customer and 2 for a terminal customer per the annotation.
     * Because it is boxed it can be null, and an expression such as getCustomerType() == 1 unboxes
     * it and throws NullPointerException when it is null.
     */
    @ApiModelProperty(name = "customerType", value = "客户类型 1:交易客户，2：终端客户")
    private Integer customerType;

    @ApiModelProperty(name = "password", value = "密码")
    private String password;

    @ApiModelProperty(name = "province", value = "")
    private String province;

    @ApiModelProperty(name = "bankAccountList", value = "公司线下收款账户表传输对象")
    private List<CsCompanyBankAccountDto> bankAccountList;

    @ApiModelProperty(name = "businessLicenseType", value = "执照类型,1:多证合一营业执照,2:普通营业执照")
    private Integer businessLicenseType;

    @ApiModelProperty(name = "companyPhone", value = "公司电话")
    private String companyPhone;

    /**
     * Stored as a String although its codes 1 (short term) and 2 (long term) are numeric, so
     * checks must compare against the text "1" or "2". Integer.valueOf(1).equals(businessTermType)
     * is always false here.
     */
    @ApiModelProperty(name = "businessTermType", value = "营业期限类型,1:短期有效，2：长期有效")
    private String businessTermType;

    @ApiModelProperty(name = "companyFacsimile", value = "公司传真")
    private String companyFacsimile;

    @ApiModelProperty(name = "levelId", value = "客户等级ID")
    private Long levelId;

    /**
     * Each element is a business type code: 1 traditional distribution, 2 e-commerce distribution,
     * 3 direct customer, per the annotation. Several codes can be present at once, and because
     * this is a List, duplicates such as [1, 1] are kept.
     */
    @ApiModelProperty(name = "businessTypeList", value = "业务类型 1传统经销 2电商分销 3直营客户")
    private List<Integer> businessTypeList;

    /**
     * The legal representative's card validity is held as two Dates plus cardEffectType. Nothing
     * orders them, so an end earlier than the beginning is stored exactly as given.
     */
    @ApiModelProperty(name = "cardEffectBeginTime", value = "法人证件有效期开始时间")
    private Date cardEffectBeginTime;

    /**
     * termBeginTime and termEndTime bound the business licence term, and businessTermType records
     * its kind. The three are independent fields, and no setter checks one against another.
     */
    @ApiModelProperty(name = "termBeginTime", value = "营业期限类型,1:短期有效，2：长期有效")
    private Date termBeginTime;

    @ApiModelProperty(name = "cardEffectEndTime", value = "法人证件有效期结束时间")
    private Date cardEffectEndTime;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Each entry is a CsOrgCustomerRelationRespDto relating this customer to an organization it
     * trades with. Like the other lists, it is stored and returned by reference.
     */
    @ApiModelProperty(name = "orgRegionList", value = "客户与组织交易关系")
    private List<CsOrgCustomerRelationRespDto> orgRegionList;

    @ApiModelProperty(name = "contactsInfoList", value = "客户联系人")
    private List<CsContactsInfoDto> contactsInfoList;

    /**
     * A String, while parentCompanyId is a Long, so relating a company to its parent needs an
     * explicit conversion. Long.valueOf(companyId) throws NumberFormatException for non-numeric
     * text and for null.
     */
    @ApiModelProperty(name = "companyId", value = "(公司id)")
    private String companyId;

    /**
     * Integer code for the legal representative's document: 1 mainland resident card, 2 Hong Kong,
     * Macao or Taiwan, 3 passport, per the annotation.
     */
    @ApiModelProperty(name = "legalCardType", value = "法人证件类型,1:大陆居民省份证，2：港澳台，3：护照")
    private Integer legalCardType;

    /**
     * Distinct from status below: statusId is a Long identifying the customer's status, while
     * status is an Integer company flag, 1 normal and 0 disabled. Setting one never changes the
     * other.
     */
    @ApiModelProperty(name = "statusId", value = "客户状态：statusId")
    private Long statusId;

    @ApiModelProperty(name = "organizationCode", value = "合作公司组织Code")
    private String organizationCode;

    /**
     * Region names and codes come in separate pairs: province and provinceCode, city and cityCode,
     * district and districtCode. Setting a name leaves its code untouched, so both halves of each
     * pair must be filled together.
     */
    @ApiModelProperty(name = "district", value = "")
    private String district;

    /**
     * Together with organizationParentName, this points to the root node of the group above the
     * organization, per the annotations. Like the parent customer fields, the two are set
     * independently.
     */
    @ApiModelProperty(name = "organizationParentId", value = "上级集团id（集团根节点id）")
    private Long organizationParentId;

    @ApiModelProperty(name = "bussinessLicenseUrl", value = "营业执照URL，选填")
    private String bussinessLicenseUrl;

    @ApiModelProperty(name = "legalCardNum", value = "法人证件号码")
    private String legalCardNum;

    @ApiModelProperty(name = "status", value = "公司状态:1:正常，0:停用")
    private Integer status;

    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;

    @ApiModelProperty(name = "districtCode", value = "")
    private String districtCode;

    @ApiModelProperty(name = "contractContact", value = "合同签署经办人姓名")
    private String contractContact;

    /**
     * Integer flag, 1 to create a new customer organization and 2 to use an existing one, per the
     * annotation. It is null until set, so readers should check for null before unboxing it.
     */
    @ApiModelProperty(name = "createOrgFlag", value = "创建客户组织标记 1新建客户组织 2已有客户组织")
    private Integer createOrgFlag;

    @ApiModelProperty(name = "city", value = "")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "")
    private String cityCode;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "parentCompanyId", value = "上级公司id")
    private Long parentCompanyId;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    /**
     * The annotation text calls this required, yet the field is a plain String and setCreditCode
     * accepts null. Any such check has to happen where the object is built.
     */
    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码，必填")
    private String creditCode;

    /**
     * The structured address list and the free-text company address field below are kept
     * separately. Filling one does not fill the other.
     */
    @ApiModelProperty(name = "addressList", value = "客户地址")
    private List<CsAddressDto> addressList;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "erpCode", value = "ERP编码")
    private String erpCode;

    @ApiModelProperty(name = "termEndTime", value = "营业期限类型,1:短期有效，2：长期有效")
    private Date termEndTime;

    @ApiModelProperty(name = "contractPhone", value = "合同签署经办人手机号")
    private String contractPhone;

    @ApiModelProperty(name = "organizationParentName", value = "上级集团名称（集团根节点名称）")
    private String organizationParentName;

    @ApiModelProperty(name = "address", value = "公司地址")
    private String address;

    @ApiModelProperty(name = "provinceCode", value = "")
    private String provinceCode;

    /**
     * Integer code, 1 for short-term and 2 for long-term validity per the annotation. It describes
     * the window held in cardEffectBeginTime and cardEffectEndTime.
     */
    @ApiModelProperty(name = "cardEffectType", value = "法人证件有效期类型，1:短期有效，2：长期有效")
    private Integer cardEffectType;

    @ApiModelProperty(name = "idCardFront", value = "证件照正面")
    private String idCardFront;

    @ApiModelProperty(name = "parentCustomerExternalCode", value = "父客户外部编码")
    private String parentCustomerExternalCode;

    /**
     * areaId, levelId, customerGroupId and customerTypeId are bare Long identifiers, and the class
     * holds no names alongside them.
     */
    @ApiModelProperty(name = "areaId", value = "客户区域id")
    private Long areaId;

    @ApiModelProperty(name = "customerExternalCode", value = "客户外部编码")
    private String customerExternalCode;

    @ApiModelProperty(name = "idCardBack", value = "证件照反面")
    private String idCardBack;

    /**
     * Each setter stores its argument directly, with no null check, trimming or copying. Calling a
     * setter twice keeps only the last value, and passing a list or Date shares that object with
     * the caller.
     */
    public void setParentCustomerName(final String parentCustomerName) {
        this.parentCustomerName = parentCustomerName;
    }

    public void setLoginAccount(final String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setBillInfoList(final List<CsBillInfoDto> billInfoList) {
        this.billInfoList = billInfoList;
    }

    public void setUpThreeCompanyRelation(final List<CompanyThreeRespDto> upThreeCompanyRelation) {
        this.upThreeCompanyRelation = upThreeCompanyRelation;
    }

    public void setSubjectType(final String subjectType) {
        this.subjectType = subjectType;
    }

    public void setDownThreeCompanyRelation(final List<CompanyThreeRespDto> downThreeCompanyRelation) {
        this.downThreeCompanyRelation = downThreeCompanyRelation;
    }

    public void setAdminNickName(final String adminNickName) {
        this.adminNickName = adminNickName;
    }

    public void setLegalName(final String legalName) {
        this.legalName = legalName;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setBusinessQualification(final String businessQualification) {
        this.businessQualification = businessQualification;
    }

    public void setParentCustomerId(final Long parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    public void setCustomerType(final Integer customerType) {
        this.customerType = customerType;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setBankAccountList(final List<CsCompanyBankAccountDto> bankAccountList) {
        this.bankAccountList = bankAccountList;
    }

    public void setBusinessLicenseType(final Integer businessLicenseType) {
        this.businessLicenseType = businessLicenseType;
    }

    public void setCompanyPhone(final String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setBusinessTermType(final String businessTermType) {
        this.businessTermType = businessTermType;
    }

    public void setCompanyFacsimile(final String companyFacsimile) {
        this.companyFacsimile = companyFacsimile;
    }

    public void setLevelId(final Long levelId) {
        this.levelId = levelId;
    }

    public void setBusinessTypeList(final List<Integer> businessTypeList) {
        this.businessTypeList = businessTypeList;
    }

    /**
     * Date is mutable, so if the caller later changes the Date it passed in, this field changes
     * too.
     */
    public void setCardEffectBeginTime(final Date cardEffectBeginTime) {
        this.cardEffectBeginTime = cardEffectBeginTime;
    }

    public void setTermBeginTime(final Date termBeginTime) {
        this.termBeginTime = termBeginTime;
    }

    public void setCardEffectEndTime(final Date cardEffectEndTime) {
        this.cardEffectEndTime = cardEffectEndTime;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setOrgRegionList(final List<CsOrgCustomerRelationRespDto> orgRegionList) {
        this.orgRegionList = orgRegionList;
    }

    public void setContactsInfoList(final List<CsContactsInfoDto> contactsInfoList) {
        this.contactsInfoList = contactsInfoList;
    }

    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    public void setLegalCardType(final Integer legalCardType) {
        this.legalCardType = legalCardType;
    }

    public void setStatusId(final Long statusId) {
        this.statusId = statusId;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setDistrict(final String district) {
        this.district = district;
    }

    public void setOrganizationParentId(final Long organizationParentId) {
        this.organizationParentId = organizationParentId;
    }

    public void setBussinessLicenseUrl(final String bussinessLicenseUrl) {
        this.bussinessLicenseUrl = bussinessLicenseUrl;
    }

    public void setLegalCardNum(final String legalCardNum) {
        this.legalCardNum = legalCardNum;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setCustomerGroupId(final Long customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public void setDistrictCode(final String districtCode) {
        this.districtCode = districtCode;
    }

    public void setContractContact(final String contractContact) {
        this.contractContact = contractContact;
    }

    public void setCreateOrgFlag(final Integer createOrgFlag) {
        this.createOrgFlag = createOrgFlag;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setParentCompanyId(final Long parentCompanyId) {
        this.parentCompanyId = parentCompanyId;
    }

    public void setCustomerTypeId(final Long customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public void setCreditCode(final String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * Stores the caller's list itself. If that list is Collections.emptyList() or List.of(), a
     * reader that later tries to add to getAddressList() gets UnsupportedOperationException.
     */
    public void setAddressList(final List<CsAddressDto> addressList) {
        this.addressList = addressList;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public void setErpCode(final String erpCode) {
        this.erpCode = erpCode;
    }

    public void setTermEndTime(final Date termEndTime) {
        this.termEndTime = termEndTime;
    }

    public void setContractPhone(final String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public void setOrganizationParentName(final String organizationParentName) {
        this.organizationParentName = organizationParentName;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCardEffectType(final Integer cardEffectType) {
        this.cardEffectType = cardEffectType;
    }

    public void setIdCardFront(final String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setParentCustomerExternalCode(final String parentCustomerExternalCode) {
        this.parentCustomerExternalCode = parentCustomerExternalCode;
    }

    public void setAreaId(final Long areaId) {
        this.areaId = areaId;
    }

    public void setCustomerExternalCode(final String customerExternalCode) {
        this.customerExternalCode = customerExternalCode;
    }

    public void setIdCardBack(final String idCardBack) {
        this.idCardBack = idCardBack;
    }

    /**
     * Getters return the stored value itself, so lists and Dates come back as live objects. For
     * boxed numbers, null means the value was never set or was set to null.
     */
    public String getParentCustomerName() {
        return this.parentCustomerName;
    }

    public String getLoginAccount() {
        return this.loginAccount;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public List<CsBillInfoDto> getBillInfoList() {
        return this.billInfoList;
    }

    public List<CompanyThreeRespDto> getUpThreeCompanyRelation() {
        return this.upThreeCompanyRelation;
    }

    public String getSubjectType() {
        return this.subjectType;
    }

    public List<CompanyThreeRespDto> getDownThreeCompanyRelation() {
        return this.downThreeCompanyRelation;
    }

    public String getAdminNickName() {
        return this.adminNickName;
    }

    public String getLegalName() {
        return this.legalName;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public String getBusinessQualification() {
        return this.businessQualification;
    }

    public Long getParentCustomerId() {
        return this.parentCustomerId;
    }

    public Integer getCustomerType() {
        return this.customerType;
    }

    public String getPassword() {
        return this.password;
    }

    public String getProvince() {
        return this.province;
    }

    public List<CsCompanyBankAccountDto> getBankAccountList() {
        return this.bankAccountList;
    }

    public Integer getBusinessLicenseType() {
        return this.businessLicenseType;
    }

    public String getCompanyPhone() {
        return this.companyPhone;
    }

    /**
     * Returns a String, so "1".equals(getBusinessTermType()) is the null-safe test; it yields
     * false when the field is null.
     */
    public String getBusinessTermType() {
        return this.businessTermType;
    }

    public String getCompanyFacsimile() {
        return this.companyFacsimile;
    }

    public Long getLevelId() {
        return this.levelId;
    }

    public List<Integer> getBusinessTypeList() {
        return this.businessTypeList;
    }

    public Date getCardEffectBeginTime() {
        return this.cardEffectBeginTime;
    }

    public Date getTermBeginTime() {
        return this.termBeginTime;
    }

    public Date getCardEffectEndTime() {
        return this.cardEffectEndTime;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public List<CsOrgCustomerRelationRespDto> getOrgRegionList() {
        return this.orgRegionList;
    }

    public List<CsContactsInfoDto> getContactsInfoList() {
        return this.contactsInfoList;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public Integer getLegalCardType() {
        return this.legalCardType;
    }

    public Long getStatusId() {
        return this.statusId;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getDistrict() {
        return this.district;
    }

    public Long getOrganizationParentId() {
        return this.organizationParentId;
    }

    public String getBussinessLicenseUrl() {
        return this.bussinessLicenseUrl;
    }

    public String getLegalCardNum() {
        return this.legalCardNum;
    }

    /**
     * Integer.valueOf(1).equals(getStatus()) tests for a normal company without unboxing, so a
     * null status gives false instead of throwing NullPointerException.
     */
    public Integer getStatus() {
        return this.status;
    }

    public Long getCustomerGroupId() {
        return this.customerGroupId;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public String getContractContact() {
        return this.contractContact;
    }

    public Integer getCreateOrgFlag() {
        return this.createOrgFlag;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public String getRemark() {
        return this.remark;
    }

    public Long getParentCompanyId() {
        return this.parentCompanyId;
    }

    public Long getCustomerTypeId() {
        return this.customerTypeId;
    }

    public String getCreditCode() {
        return this.creditCode;
    }

    public List<CsAddressDto> getAddressList() {
        return this.addressList;
    }

    /**
     * Returns a Long, so comparing two ids with == tests object identity. That only happens to
     * match value equality for cached values from -128 to 127, so equals is needed to compare ids
     * reliably.
     */
    public Long getCustomerId() {
        return this.customerId;
    }

    public String getErpCode() {
        return this.erpCode;
    }

    public Date getTermEndTime() {
        return this.termEndTime;
    }

    public String getContractPhone() {
        return this.contractPhone;
    }

    public String getOrganizationParentName() {
        return this.organizationParentName;
    }

    public String getAddress() {
        return this.address;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public Integer getCardEffectType() {
        return this.cardEffectType;
    }

    public String getIdCardFront() {
        return this.idCardFront;
    }

    public String getParentCustomerExternalCode() {
        return this.parentCustomerExternalCode;
    }

    public Long getAreaId() {
        return this.areaId;
    }

    public String getCustomerExternalCode() {
        return this.customerExternalCode;
    }

    public String getIdCardBack() {
        return this.idCardBack;
    }
}
