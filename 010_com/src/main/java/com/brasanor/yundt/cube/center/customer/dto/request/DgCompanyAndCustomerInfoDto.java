/*
 * Carries one customer's registration record as a request object: company identity, legal
 * representative, licence and business term, parent dealer, region and address, contract signing,
 * and nested lists of bill info, bank accounts, contacts, addresses, stores and organization
 * relations. The class keeps everything in private fields and adds to what BaseDto provides.
 * Inside the class, each field is written only by its own setter and read only by its own getter.
 * There is no validation, default value, derived value or required call order, so any field may
 * still be null when the object is read. Lists and Date values pass between callers and this
 * object by reference.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.brasanor.yundt.cube.center.customer.dto.entity.CsAddressDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.CsBillInfoDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.CsCompanyBankAccountDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.CsContactsInfoDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.CsOrgCustomerRelationDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.StoreInfoDto;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * The Swagger ApiModel and ApiModelProperty annotations only describe the model and its fields for
 * generated API documentation. Nothing in this class reads them, and no rule such as "必填" in a
 * description is enforced here. Coded Integer fields such as customerType, taxpayerType or
 * signingType accept any number, including values outside the listed codes, for example 3 for
 * customerType.
 */
@ApiModel(value = "DgCompanyAndCustomerInfoDto", description = "交易客户档案dto")
public class DgCompanyAndCustomerInfoDto extends BaseDto {

    /**
     * 父客户名称（上级经销商名称,终端客户独有）
     */
    @ApiModelProperty(name = "parentCustomerName", value = "父客户名称（上级经销商名称,终端客户独有）")
    private String parentCustomerName;
    /**
     * 登录账号
     */
    @ApiModelProperty(name = "loginAccount", value = "登录账号")
    private String loginAccount;
    /**
     * 组织名称(公司名称)/真实个人名称，必填
     */
    @ApiModelProperty(name = "companyName", value = "组织名称(公司名称)/真实个人名称，必填")
    private String companyName;
    /**
     * 公司财务信息
     */
    @ApiModelProperty(name = "billInfoList", value = "公司财务信息")
    private List<CsBillInfoDto> billInfoList;
    /**
     * 主体类型（company：企业，individual：个体户，zooid：个人）
     */
    @ApiModelProperty(name = "subjectType", value = "主体类型（company：企业，individual：个体户，zooid：个人）")
    private String subjectType;
    /**
     * 组织管理员姓名
     */
    @ApiModelProperty(name = "adminNickName", value = "组织管理员姓名")
    private String adminNickName;
    /**
     * 法人姓名必填
     */
    @ApiModelProperty(name = "legalName", value = "法人姓名必填")
    private String legalName;
    /**
     * 合作公司组织id
     */
    @ApiModelProperty(name = "organizationId", value = "合作公司组织id")
    private Long organizationId;
    /**
     * 经营资质
     */
    @ApiModelProperty(name = "businessQualification", value = "经营资质")
    private String businessQualification;
    /**
     * 父客户id（上级经销商id,终端客户独有）
     */
    @ApiModelProperty(name = "parentCustomerId", value = "父客户id（上级经销商id,终端客户独有）")
    private Long parentCustomerId;
    /**
     * 客户类型 1:交易客户，2：终端客户
     */
    @ApiModelProperty(name = "customerType", value = "客户类型 1:交易客户，2：终端客户")
    private Integer customerType;
    /**
     * 密码
     */
    @ApiModelProperty(name = "password", value = "密码")
    private String password;
    /**
     * 省
     */
    @ApiModelProperty(name = "province", value = "")
    private String province;
    /**
     * 纳税人类型 (1：一般纳税人，2：小规模纳税人)
     */
    @ApiModelProperty(name = "taxpayerType", value = "纳税人类型 (1：一般纳税人，2：小规模纳税人)")
    private Integer taxpayerType;
    /**
     * 公司线下收款账户表传输对象
     */
    @ApiModelProperty(name = "bankAccountList", value = "公司线下收款账户表传输对象")
    private List<CsCompanyBankAccountDto> bankAccountList;
    /**
     * 执照类型,1:多证合一营业执照,2:普通营业执照
     */
    @ApiModelProperty(name = "businessLicenseType", value = "执照类型,1:多证合一营业执照,2:普通营业执照")
    private Integer businessLicenseType;
    /**
     * 公司电话
     */
    @ApiModelProperty(name = "companyPhone", value = "公司电话")
    private String companyPhone;
    /**
     * 营业期限类型,1:短期有效，2：长期有效
     */
    @ApiModelProperty(name = "businessTermType", value = "营业期限类型,1:短期有效，2：长期有效")
    private String businessTermType;
    /**
     * 公司传真
     */
    @ApiModelProperty(name = "companyFacsimile", value = "公司传真")
    private String companyFacsimile;
    /**
     * 客户等级
     */
    @ApiModelProperty(name = "levelId", value = "客户等级")
    private Long levelId;
    /**
     * 法人证件有效期开始时间
     */
    @ApiModelProperty(name = "cardEffectBeginTime", value = "法人证件有效期开始时间")
    private Date cardEffectBeginTime;
    /**
     * 营业期限开始时间
     */
    @ApiModelProperty(name = "termBeginTime", value = "营业期限类型,1:短期有效，2：长期有效")
    private Date termBeginTime;
    /**
     * 1: 外部客户, 2: 内部客户
     */
    @ApiModelProperty(name = "customerCategory", value = "1: 外部客户, 2: 内部客户")
    private Integer customerCategory;
    /**
     * 法人证件有效期结束时间
     */
    @ApiModelProperty(name = "cardEffectEndTime", value = "法人证件有效期结束时间")
    private Date cardEffectEndTime;
    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * 客户与组织交易关系
     */
    @ApiModelProperty(name = "orgRegionList", value = "客户与组织交易关系")
    private List<CsOrgCustomerRelationDto> orgRegionList;
    /**
     * 客户联系人
     */
    @ApiModelProperty(name = "contactsInfoList", value = "客户联系人")
    private List<CsContactsInfoDto> contactsInfoList;
    /**
     * 1: 国外客户, 2: 国内客户
     */
    @ApiModelProperty(name = "domesticForeignCustomer", value = "1: 国外客户, 2: 国内客户")
    private Integer domesticForeignCustomer;
    /**
     * 法人证件类型,1:大陆居民省份证，2：港澳台，3：护照
     */
    @ApiModelProperty(name = "legalCardType", value = "法人证件类型,1:大陆居民省份证，2：港澳台，3：护照")
    private Integer legalCardType;
    /**
     * 客户状态：
     */
    @ApiModelProperty(name = "statusId", value = "客户状态：")
    private Long statusId;
    /**
     * 合作公司组织Code
     */
    @ApiModelProperty(name = "organizationCode", value = "合作公司组织Code")
    private String organizationCode;
    /**
     * 上级集团id（集团根节点id）
     */
    @ApiModelProperty(name = "organizationParentId", value = "上级集团id（集团根节点id）")
    private Long organizationParentId;
    /**
     * 区
     */
    @ApiModelProperty(name = "district", value = "")
    private String district;
    /**
     * 营业执照URL，选填
     */
    @ApiModelProperty(name = "bussinessLicenseUrl", value = "营业执照URL，选填")
    private String bussinessLicenseUrl;
    /**
     * 操作类型 1:提交待审核,4:待提交（暂存状态）
     */
    @ApiModelProperty(name = "operationType", value = "操作类型 1:提交待审核,4:待提交（暂存状态）")
    private Integer operationType;
    /**
     * 法人证件号码
     */
    @ApiModelProperty(name = "legalCardNum", value = "法人证件号码")
    private String legalCardNum;
    /**
     * 客户分组id
     */
    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;
    /**
     * District code, kept separately from the district name above it. Both are plain strings, and
     * nothing here checks that the code and the name refer to the same district. Its Swagger
     * description is empty, so generated docs show no text for it.
     */
    @ApiModelProperty(name = "districtCode", value = "")
    private String districtCode;
    /**
     * 签署方式 1：电子签署 2：线下签署
     */
    @ApiModelProperty(name = "signingType", value = "签署方式 1：电子签署 2：线下签署")
    private Integer signingType;
    /**
     * 合同签署经办人姓名
     */
    @ApiModelProperty(name = "contractContact", value = "合同签署经办人姓名")
    private String contractContact;
    /**
     * 创建客户组织标记 1新建客户组织 2已有客户组织
     */
    @ApiModelProperty(name = "createOrgFlag", value = "创建客户组织标记 1新建客户组织 2已有客户组织")
    private Integer createOrgFlag;
    /**
     * 市
     */
    @ApiModelProperty(name = "city", value = "")
    private String city;
    /**
     * City code, the coded counterpart of the city name. Like districtCode and provinceCode, this
     * class never fills it from the name or validates it against the name. Its Swagger description
     * is empty.
     */
    @ApiModelProperty(name = "cityCode", value = "")
    private String cityCode;
    /**
     * 门店信息
     */
    @ApiModelProperty(name = "storeInfoList", value = "门店信息")
    private List<StoreInfoDto> storeInfoList;
    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 实控人
     */
    @ApiModelProperty(name = "actualController", value = "实控人")
    private String actualController;
    /**
     * 客户类型id
     */
    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;
    /**
     * 客户所在区域编码
     */
    @ApiModelProperty(name = "regionCode", value = "客户所在区域编码")
    private String regionCode;
    /**
     * 统一社会信用代码/身份证号码，必填
     */
    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码/身份证号码，必填")
    private String creditCode;
    /**
     * 客户地址
     */
    @ApiModelProperty(name = "addressList", value = "客户地址")
    private List<CsAddressDto> addressList;
    /**
     * ERP编码
     */
    @ApiModelProperty(name = "erpCode", value = "ERP编码")
    private String erpCode;
    /**
     * 营业期限结束时间
     */
    @ApiModelProperty(name = "termEndTime", value = "营业期限类型,1:短期有效，2：长期有效")
    private Date termEndTime;
    /**
     * 上级集团名称（集团根节点名称）
     */
    @ApiModelProperty(name = "organizationParentName", value = "上级集团名称（集团根节点名称）")
    private String organizationParentName;
    /**
     * 合同签署经办人手机号
     */
    @ApiModelProperty(name = "contractPhone", value = "合同签署经办人手机号")
    private String contractPhone;
    /**
     * 详细地址
     */
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;
    /**
     * Province code, paired with the province name. The three region codes (province, city,
     * district) are independent fields here, so a caller must set each one. Setting province does
     * not set provinceCode.
     */
    @ApiModelProperty(name = "provinceCode", value = "")
    private String provinceCode;
    /**
     * 法人证件有效期类型，1:短期有效，2：长期有效
     */
    @ApiModelProperty(name = "cardEffectType", value = "法人证件有效期类型，1:短期有效，2：长期有效")
    private Integer cardEffectType;
    /**
     * 证件照正面
     */
    @ApiModelProperty(name = "idCardFront", value = "证件照正面")
    private String idCardFront;
    /**
     * 父客户外部编码（上级经销商外部编码,终端客户独有）
     */
    @ApiModelProperty(name = "parentCustomerExternalCode", value = "父客户外部编码（上级经销商外部编码,终端客户独有）")
    private String parentCustomerExternalCode;
    /**
     * 客户外部编码
     */
    @ApiModelProperty(name = "customerExternalCode", value = "客户外部编码")
    private String customerExternalCode;
    /**
     * 客户所在区域id
     */
    @ApiModelProperty(name = "regionId", value = "客户所在区域id")
    private Long regionId;
    /**
     * 实控人身份证号码
     */
    @ApiModelProperty(name = "actualControllerIdCardNum", value = "实控人身份证号码")
    private String actualControllerIdCardNum;
    /**
     * 父客户编码（上级经销商编码,终端客户独有）
     */
    @ApiModelProperty(name = "parentCustomerCode", value = "父客户编码（上级经销商编码,终端客户独有）")
    private String parentCustomerCode;
    /**
     * 证件照反面
     */
    @ApiModelProperty(name = "idCardBack", value = "证件照反面")
    private String idCardBack;

    /**
     * Every setter follows the same pattern: it assigns the argument straight to the field and
     * returns nothing. Passing null clears the field, and a second call replaces the earlier
     * value. Nothing is trimmed, checked or converted, so an empty string is stored as an empty
     * string.
     */
    public void setParentCustomerName( final String parentCustomerName ) {
        this.parentCustomerName = parentCustomerName;
    }

    public void setLoginAccount( final String loginAccount ) {
        this.loginAccount = loginAccount;
    }

    public void setCompanyName( final String companyName ) {
        this.companyName = companyName;
    }

    /**
     * The list is stored as the same reference the caller passed, not a copy. If the caller later
     * adds or removes CsBillInfoDto items, this object sees the change. Null and an empty list are
     * both accepted and kept as given, so readers must handle both cases.
     */
    public void setBillInfoList( final List<CsBillInfoDto> billInfoList ) {
        this.billInfoList = billInfoList;
    }

    public void setSubjectType( final String subjectType ) {
        this.subjectType = subjectType;
    }

    public void setAdminNickName( final String adminNickName ) {
        this.adminNickName = adminNickName;
    }

    public void setLegalName( final String legalName ) {
        this.legalName = legalName;
    }

    /**
     * Ids are boxed Long values, so null means "not supplied". Unboxing an unset id into a
     * primitive, as in "long id = dto.getOrganizationId();", throws NullPointerException.
     */
    public void setOrganizationId( final Long organizationId ) {
        this.organizationId = organizationId;
    }

    public void setBusinessQualification( final String businessQualification ) {
        this.businessQualification = businessQualification;
    }

    public void setParentCustomerId( final Long parentCustomerId ) {
        this.parentCustomerId = parentCustomerId;
    }

    /**
     * customerType is a boxed Integer. Compare it with equals, for example
     * Integer.valueOf(2).equals(dto.getCustomerType()), because == between two Integer objects
     * compares references. Calling equals on the literal side also avoids a NullPointerException
     * when the field is unset.
     */
    public void setCustomerType( final Integer customerType ) {
        this.customerType = customerType;
    }

    /**
     * The password string is stored exactly as passed and returned unchanged by getPassword. This
     * class does not hash, mask or clear it.
     */
    public void setPassword( final String password ) {
        this.password = password;
    }

    public void setProvince( final String province ) {
        this.province = province;
    }

    public void setTaxpayerType( final Integer taxpayerType ) {
        this.taxpayerType = taxpayerType;
    }

    /**
     * Same reference semantics as the other list setters. Replacing the list discards the previous
     * reference entirely, and no items are merged. For example, setting a list of two accounts and
     * then a list of one leaves exactly that one-element list.
     */
    public void setBankAccountList( final List<CsCompanyBankAccountDto> bankAccountList ) {
        this.bankAccountList = bankAccountList;
    }

    public void setBusinessLicenseType( final Integer businessLicenseType ) {
        this.businessLicenseType = businessLicenseType;
    }

    public void setCompanyPhone( final String companyPhone ) {
        this.companyPhone = companyPhone;
    }

    /**
     * businessTermType is a String, while the similar cardEffectType is an Integer. A check
     * written as "1".equals(dto.getBusinessTermType()) therefore matches the code 1, but comparing
     * the field with Integer 1 never does.
     */
    public void setBusinessTermType( final String businessTermType ) {
        this.businessTermType = businessTermType;
    }

    public void setCompanyFacsimile( final String companyFacsimile ) {
        this.companyFacsimile = companyFacsimile;
    }

    public void setLevelId( final Long levelId ) {
        this.levelId = levelId;
    }

    /**
     * Setting the begin and end dates of the legal representative's card are independent calls.
     * This class does not check that the begin date precedes the end date, or that an end date is
     * absent when cardEffectType marks long-term validity.
     */
    public void setCardEffectBeginTime( final Date cardEffectBeginTime ) {
        this.cardEffectBeginTime = cardEffectBeginTime;
    }

    /**
     * java.util.Date is mutable and is stored by reference. A caller that later calls setTime on
     * the same Date object changes the term start held here.
     */
    public void setTermBeginTime( final Date termBeginTime ) {
        this.termBeginTime = termBeginTime;
    }

    public void setCustomerCategory( final Integer customerCategory ) {
        this.customerCategory = customerCategory;
    }

    public void setCardEffectEndTime( final Date cardEffectEndTime ) {
        this.cardEffectEndTime = cardEffectEndTime;
    }

    public void setCustomerName( final String customerName ) {
        this.customerName = customerName;
    }

    public void setOrgRegionList( final List<CsOrgCustomerRelationDto> orgRegionList ) {
        this.orgRegionList = orgRegionList;
    }

    public void setContactsInfoList( final List<CsContactsInfoDto> contactsInfoList ) {
        this.contactsInfoList = contactsInfoList;
    }

    public void setDomesticForeignCustomer( final Integer domesticForeignCustomer ) {
        this.domesticForeignCustomer = domesticForeignCustomer;
    }

    public void setLegalCardType( final Integer legalCardType ) {
        this.legalCardType = legalCardType;
    }

    public void setStatusId( final Long statusId ) {
        this.statusId = statusId;
    }

    public void setOrganizationCode( final String organizationCode ) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationParentId( final Long organizationParentId ) {
        this.organizationParentId = organizationParentId;
    }

    public void setDistrict( final String district ) {
        this.district = district;
    }

    public void setBussinessLicenseUrl( final String bussinessLicenseUrl ) {
        this.bussinessLicenseUrl = bussinessLicenseUrl;
    }

    /**
     * operationType accepts any Integer. The listed codes are 1 for submit for review and 4 for
     * save as draft, but a value of 2 or null is stored just as readily. Any choice between
     * submitting and drafting is made by code that reads this field.
     */
    public void setOperationType( final Integer operationType ) {
        this.operationType = operationType;
    }

    public void setLegalCardNum( final String legalCardNum ) {
        this.legalCardNum = legalCardNum;
    }

    public void setCustomerGroupId( final Long customerGroupId ) {
        this.customerGroupId = customerGroupId;
    }

    public void setDistrictCode( final String districtCode ) {
        this.districtCode = districtCode;
    }

    public void setSigningType( final Integer signingType ) {
        this.signingType = signingType;
    }

    public void setContractContact( final String contractContact ) {
        this.contractContact = contractContact;
    }

    /**
     * createOrgFlag is stored independently of organizationId and organizationCode. Setting the
     * flag to 2 for an existing organization does not require or fill an organization id here.
     */
    public void setCreateOrgFlag( final Integer createOrgFlag ) {
        this.createOrgFlag = createOrgFlag;
    }

    public void setCity( final String city ) {
        this.city = city;
    }

    public void setCityCode( final String cityCode ) {
        this.cityCode = cityCode;
    }

    public void setStoreInfoList( final List<StoreInfoDto> storeInfoList ) {
        this.storeInfoList = storeInfoList;
    }

    public void setCustomerCode( final String customerCode ) {
        this.customerCode = customerCode;
    }

    public void setRemark( final String remark ) {
        this.remark = remark;
    }

    public void setActualController( final String actualController ) {
        this.actualController = actualController;
    }

    public void setCustomerTypeId( final Long customerTypeId ) {
        this.customerTypeId = customerTypeId;
    }

    public void setRegionCode( final String regionCode ) {
        this.regionCode = regionCode;
    }

    /**
     * creditCode holds either a social credit code or an identity number, as given. The class does
     * not validate length or format, and does not check that the value matches subjectType.
     */
    public void setCreditCode( final String creditCode ) {
        this.creditCode = creditCode;
    }

    public void setAddressList( final List<CsAddressDto> addressList ) {
        this.addressList = addressList;
    }

    public void setErpCode( final String erpCode ) {
        this.erpCode = erpCode;
    }

    /**
     * termEndTime is independent of termBeginTime and businessTermType. A caller may set an end
     * time even when the term type is long-term, and this class keeps both values.
     */
    public void setTermEndTime( final Date termEndTime ) {
        this.termEndTime = termEndTime;
    }

    public void setOrganizationParentName( final String organizationParentName ) {
        this.organizationParentName = organizationParentName;
    }

    public void setContractPhone( final String contractPhone ) {
        this.contractPhone = contractPhone;
    }

    public void setAddress( final String address ) {
        this.address = address;
    }

    public void setProvinceCode( final String provinceCode ) {
        this.provinceCode = provinceCode;
    }

    /**
     * cardEffectType is a boxed Integer, unlike the String businessTermType. Code that treats the
     * two validity types the same way must convert one of them before comparing.
     */
    public void setCardEffectType( final Integer cardEffectType ) {
        this.cardEffectType = cardEffectType;
    }

    public void setIdCardFront( final String idCardFront ) {
        this.idCardFront = idCardFront;
    }

    public void setParentCustomerExternalCode( final String parentCustomerExternalCode ) {
        this.parentCustomerExternalCode = parentCustomerExternalCode;
    }

    public void setCustomerExternalCode( final String customerExternalCode ) {
        this.customerExternalCode = customerExternalCode;
    }

    public void setRegionId( final Long regionId ) {
        this.regionId = regionId;
    }

    public void setActualControllerIdCardNum( final String actualControllerIdCardNum ) {
        this.actualControllerIdCardNum = actualControllerIdCardNum;
    }

    /**
     * The parent customer fields (id, code, external code and name) are set separately and are not
     * linked to one another. Setting only parentCustomerId leaves the other three null.
     */
    public void setParentCustomerCode( final String parentCustomerCode ) {
        this.parentCustomerCode = parentCustomerCode;
    }

    public void setIdCardBack( final String idCardBack ) {
        this.idCardBack = idCardBack;
    }

    /**
     * Every getter returns the field exactly as stored, with no default substitution. A field
     * whose setter was never called returns null, because none of the fields has an initializer.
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

    /**
     * Returns the stored list reference itself, or null. A caller that mutates the returned list
     * also changes this object's contents, for example by clearing it.
     */
    public List<CsBillInfoDto> getBillInfoList() {
        return this.billInfoList;
    }

    public String getSubjectType() {
        return this.subjectType;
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

    /**
     * Returns the boxed value, which may be null. Use it in a switch or an arithmetic expression
     * only after a null check, because unboxing null throws NullPointerException.
     */
    public Integer getCustomerType() {
        return this.customerType;
    }

    public String getPassword() {
        return this.password;
    }

    public String getProvince() {
        return this.province;
    }

    public Integer getTaxpayerType() {
        return this.taxpayerType;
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
     * Returns the String form of the business term type. This differs from the Integer types
     * returned by getCardEffectType and getBusinessLicenseType.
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

    public Date getCardEffectBeginTime() {
        return this.cardEffectBeginTime;
    }

    public Date getTermBeginTime() {
        return this.termBeginTime;
    }

    public Integer getCustomerCategory() {
        return this.customerCategory;
    }

    public Date getCardEffectEndTime() {
        return this.cardEffectEndTime;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public List<CsOrgCustomerRelationDto> getOrgRegionList() {
        return this.orgRegionList;
    }

    public List<CsContactsInfoDto> getContactsInfoList() {
        return this.contactsInfoList;
    }

    /**
     * Returns the boxed domestic or foreign marker, or null when it is unset. Nothing in this
     * class derives it from the address or region fields.
     */
    public Integer getDomesticForeignCustomer() {
        return this.domesticForeignCustomer;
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

    public Long getOrganizationParentId() {
        return this.organizationParentId;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getBussinessLicenseUrl() {
        return this.bussinessLicenseUrl;
    }

    /**
     * Returns whatever operationType was last set, including values outside the documented 1 and
     * 4.
     */
    public Integer getOperationType() {
        return this.operationType;
    }

    public String getLegalCardNum() {
        return this.legalCardNum;
    }

    public Long getCustomerGroupId() {
        return this.customerGroupId;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public Integer getSigningType() {
        return this.signingType;
    }

    public String getContractContact() {
        return this.contractContact;
    }

    /**
     * Returns the organization creation marker as stored. Because nothing here ties it to
     * organizationId, consumers that need both must check both.
     */
    public Integer getCreateOrgFlag() {
        return this.createOrgFlag;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public List<StoreInfoDto> getStoreInfoList() {
        return this.storeInfoList;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getActualController() {
        return this.actualController;
    }

    public Long getCustomerTypeId() {
        return this.customerTypeId;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    /**
     * Returns the credit code string unchanged, including any surrounding whitespace the caller
     * supplied.
     */
    public String getCreditCode() {
        return this.creditCode;
    }

    public List<CsAddressDto> getAddressList() {
        return this.addressList;
    }

    public String getErpCode() {
        return this.erpCode;
    }

    public Date getTermEndTime() {
        return this.termEndTime;
    }

    public String getOrganizationParentName() {
        return this.organizationParentName;
    }

    public String getContractPhone() {
        return this.contractPhone;
    }

    public String getAddress() {
        return this.address;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    /**
     * Returns the boxed card validity type, or null when it is unset.
     */
    public Integer getCardEffectType() {
        return this.cardEffectType;
    }

    public String getIdCardFront() {
        return this.idCardFront;
    }

    public String getParentCustomerExternalCode() {
        return this.parentCustomerExternalCode;
    }

    public String getCustomerExternalCode() {
        return this.customerExternalCode;
    }

    public Long getRegionId() {
        return this.regionId;
    }

    public String getActualControllerIdCardNum() {
        return this.actualControllerIdCardNum;
    }

    public String getParentCustomerCode() {
        return this.parentCustomerCode;
    }

    /**
     * The last accessor, mirroring setIdCardBack. Like idCardFront, it returns the stored string
     * unchanged. This class adds no equals, hashCode or toString of its own, so any such behaviour
     * comes only from BaseDto or Object.
     */
    public String getIdCardBack() {
        return this.idCardBack;
    }
}
