/*
 * Holds one customer record for the customer center's responses as a plain data holder with no
 * behaviour of its own. Each private field is written only by its matching setter and read back
 * only by its getter, with no validation, defaulting or conversion in between. Scalar fields cover
 * the customer's codes, location, audit, settlement and printing flags. Four fields hold nested
 * company, contact, billing and address objects. Some facts appear in more than one form, such as
 * region and salesman data kept as single values, comma-joined strings and lists. Nothing in the
 * class keeps those forms in step, so the code that fills the object must set every form its
 * callers read.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.dto.request.DgCompanyInfoDto;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * The Swagger annotations on the class and its fields only describe the model in generated API
 * documentation. They add no runtime checks, so any value of the declared type, including null, is
 * accepted.
 */
@ApiModel(value = "DgCustomerRespDto", description = "客户信息响应Dto")
public class DgCustomerRespDto extends BaseDto {

    /**
     * A single comma-joined string, for example "North,South" for two regions. The class never
     * splits or joins it, so any positional pairing with regionCodes or regionCodeList depends
     * entirely on the code that fills them.
     */
    @ApiModelProperty(name = "regionNames", value = "区域名称 多个用英文逗号隔开")
    private String regionNames;

    @ApiModelProperty(name = "externalCode", value = "外部编码")
    private String externalCode;

    @ApiModelProperty(name = "county", value = "区")
    private String county;

    /**
     * The type comes from the request package and is reused here unchanged. The setter stores the
     * caller's instance itself, so later changes made through either reference show up in both
     * places.
     */
    @ApiModelProperty(name = "companyInfoDto", value = "公司信息")
    private DgCompanyInfoDto companyInfoDto;

    /**
     * Holds one coded customer type as a boxed Integer, so null means "not set" and is distinct
     * from any code. It sits beside businessTypeList, which can carry several codes at once, for
     * example [1, 2], while this field can hold only one of them. No code here derives one from
     * the other.
     */
    @ApiModelProperty(name = "type", value = "客户类型（1：品牌商，2：经销商，3：零售商）")
    private Integer type;

    /**
     * The 0/1 flags in this class, this one included, are boxed Integers rather than booleans. A
     * caller must treat null as a third state, and any other integer, for example 2, is stored
     * exactly as given.
     */
    @ApiModelProperty(name = "ifCertification", value = "是否认证统一社会信用代码  0否，1是")
    private Integer ifCertification;

    @ApiModelProperty(name = "organizationId", value = "组织信息ID")
    private Long organizationId;

    @ApiModelProperty(name = "parentCustomerId", value = "父客户ID")
    private Long parentCustomerId;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    @ApiModelProperty(name = "applyTime", value = "申请时间")
    private Date applyTime;

    /**
     * Not computed from type or businessTypeList. It stays null unless the filler sets it
     * explicitly, even when the list is populated.
     */
    @ApiModelProperty(name = "businessTypeStr", value = "businessTypeStr")
    private String businessTypeStr;

    @ApiModelProperty(name = "salesmanName", value = "业务员名称")
    private String salesmanName;

    /**
     * The list form of region codes, kept next to the single regionCode and the comma-joined
     * regionCodes string. The setter keeps the caller's list object itself, so adding to it later
     * also changes what this DTO reports.
     */
    @ApiModelProperty(name = "regionCodeList", value = "区域编码集合")
    private List<String> regionCodeList;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;

    /**
     * The status is represented three ways, as statusId (Long), status (String) and statusName
     * (String). Each has its own setter, so updating one leaves the other two as they were.
     */
    @ApiModelProperty(name = "statusId", value = "状态")
    private Long statusId;

    @ApiModelProperty(name = "easCode", value = "EAS编码")
    private String easCode;

    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    @ApiModelProperty(name = "organizationCode", value = "组织信息编码")
    private String organizationCode;

    /**
     * A comma-joined string of IDs, for example "12,34", held as text. The single salesmanId field
     * is a Long and is set separately, so the two can disagree and neither is parsed or checked
     * against the other here.
     */
    @ApiModelProperty(name = "salesmanIds", value = "业务员ID，多个用英文逗号隔开")
    private String salesmanIds;

    @ApiModelProperty(name = "grade", value = "客户等级")
    private String grade;

    /**
     * A 1/0 flag. Being boxed, it is null until set, and readers that unbox it to int without a
     * null check will throw a NullPointerException.
     */
    @ApiModelProperty(name = "financialPrint", value = "是否打印金額連  1：是  0：否")
    private Integer financialPrint;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "ifWholeCasePurchase", value = "是否整箱起订。值 0否 、1是")
    private Integer ifWholeCasePurchase;

    @ApiModelProperty(name = "city", value = "地市")
    private String city;

    /**
     * Codes 1 to 4 describe settlement progress, but nothing here enforces that range or the order
     * of transitions. A value of 5 or a jump from 1 straight to 4 is stored as given.
     */
    @ApiModelProperty(name = "settleStatus", value = "入驻状态（1：未入驻、2：申请中、3：已入驻(启用)、4：禁用）")
    private Integer settleStatus;

    @ApiModelProperty(name = "accountStatus", value = "客户账号状态")
    private Integer accountStatus;

    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;

    @ApiModelProperty(name = "statusName", value = "客户状态名称")
    private String statusName;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    @ApiModelProperty(name = "salesPlatform", value = "销售平台")
    private String salesPlatform;

    @ApiModelProperty(name = "levelName", value = "客户级别名称")
    private String levelName;

    @ApiModelProperty(name = "userId", value = "管理员ID")
    private Long userId;

    @ApiModelProperty(name = "contactsInfoRespDtoList", value = "联系人信息")
    private List<DgContactsInfoRespDto> contactsInfoRespDtoList;

    /**
     * Another boxed 0/1 flag, separate from accountStatus and settleStatus. Setting one does not
     * affect the others.
     */
    @ApiModelProperty(name = "recordStatus", value = "记录状态（0.停用，1.启用）")
    private Integer recordStatus;

    @ApiModelProperty(name = "areaId", value = "区域id")
    private Long areaId;

    /**
     * The audit state is kept as free text rather than an enum, so a code with different spelling
     * or case is stored unchanged. Comparisons against the listed codes must match the text
     * exactly.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过、INVALID：作废、DRAFT：草稿）")
    private String auditStatus;

    @ApiModelProperty(name = "auditDesc", value = "审核意见")
    private String auditDesc;

    @ApiModelProperty(name = "parentCustomerName", value = "父客户名称")
    private String parentCustomerName;

    /**
     * Like auditStatus, this is plain text. Only the codes named in the annotation carry meaning
     * to readers, and nothing here rejects others.
     */
    @ApiModelProperty(name = "applyType", value = "申请类型（ADD：新增、UPDATE：修改）")
    private String applyType;

    @ApiModelProperty(name = "country", value = "国家")
    private String country;

    @ApiModelProperty(name = "subjectType", value = "主体类型（company：企业，individual：个体户，zooid：个人）")
    private String subjectType;

    @ApiModelProperty(name = "merchantName", value = "所属商家名称（实际存的是所属商家对应的组织即上游组织）")
    private String merchantName;

    @ApiModelProperty(name = "deliverMethod", value = "发货方式  1：商家发货  2：厂家发货")
    private Integer deliverMethod;

    /**
     * merchantId and merchantName travel together in responses but have independent setters.
     * Changing one leaves the other holding its old value.
     */
    @ApiModelProperty(name = "merchantId", value = "所属商家（实际存的是所属商家对应的组织即上游组织）")
    private Long merchantId;

    @ApiModelProperty(name = "levelId", value = "客户级别id")
    private Long levelId;

    /**
     * The list form of the customer type codes. It is kept by reference like the other lists, and
     * an empty list and null are distinct states that readers must both handle.
     */
    @ApiModelProperty(name = "businessTypeList", value = "客户类型（1：品牌商，2：经销商，3：零售商）")
    private List<Integer> businessTypeList;

    @ApiModelProperty(name = "customerCategory", value = "客户分类(1: 外部客户, 2: 内部客户)")
    private Integer customerCategory;

    @ApiModelProperty(name = "area", value = "客户区域")
    private String area;

    @ApiModelProperty(name = "salesmanId", value = "业务员")
    private Long salesmanId;

    @ApiModelProperty(name = "orgName", value = "组织名称(公司名称)")
    private String orgName;

    @ApiModelProperty(name = "facsimile", value = "传真")
    private String facsimile;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "signingCompany", value = "签署公司")
    private String signingCompany;

    @ApiModelProperty(name = "creditIdentification", value = "信贷标识(1:是0:否)")
    private Integer creditIdentification;

    /**
     * The list holds billing detail objects by reference. The DTO neither copies it nor guards it,
     * and an empty list stays empty rather than becoming null.
     */
    @ApiModelProperty(name = "billInfoRespDtoList", value = "财务信息")
    private List<DgBillInfoRespDto> billInfoRespDtoList;

    /**
     * Date is mutable and stored by reference. Calling setTime on the object returned by the
     * getter changes the deadline this DTO reports.
     */
    @ApiModelProperty(name = "certificationDeadline", value = "认证截止时间")
    private Date certificationDeadline;

    /**
     * The comma-joined counterpart of regionCodeList. Filling one does not fill the other, so a
     * response can carry the list while this string is still null.
     */
    @ApiModelProperty(name = "regionCodes", value = "所属区域编码，多个用英文逗号隔开")
    private String regionCodes;

    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;

    @ApiModelProperty(name = "aliasname", value = "客户简称")
    private String aliasname;

    @ApiModelProperty(name = "areaCode", value = "客户区域编码")
    private String areaCode;

    @ApiModelProperty(name = "salesmanNames", value = "业务员名称 多个用英文逗号隔开")
    private String salesmanNames;

    @ApiModelProperty(name = "customerGroupName", value = "客户分组名")
    private String customerGroupName;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "reportsPrint", value = "是否打印质检报告：1是，0否")
    private Integer reportsPrint;

    @ApiModelProperty(name = "region", value = "区域名称")
    private String region;

    @ApiModelProperty(name = "extraMaterial", value = "是否有额外资料：1是，0否")
    private Integer extraMaterial;

    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;

    @ApiModelProperty(name = "code", value = "编号")
    private String code;

    @ApiModelProperty(name = "signingType", value = "签署方式 1：电子签署 2：线下签署")
    private Integer signingType;

    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;

    @ApiModelProperty(name = "valetFlag", value = "代客下单按钮是否显示，0：否；1：是")
    private Integer valetFlag;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型ID")
    private Long customerTypeId;

    /**
     * Held as a String, unlike the Long customerId, so the two identifiers are not interchangeable
     * and are never converted between each other here.
     */
    @ApiModelProperty(name = "thirdPartyId", value = "客户ID")
    private String thirdPartyId;

    @ApiModelProperty(name = "sapCode", value = "Sap客户编码")
    private String sapCode;

    @ApiModelProperty(name = "creditCode", value = "社会统一信用代码")
    private String creditCode;

    /**
     * Delivery addresses are kept as a list of response objects, stored and returned as the same
     * list instance.
     */
    @ApiModelProperty(name = "addressInfoRespDtoList", value = "收货地址信息")
    private List<DgAddressRespDto> addressInfoRespDtoList;

    @ApiModelProperty(name = "gradeId", value = "等级id")
    private Long gradeId;

    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    @ApiModelProperty(name = "userName", value = "用户名/登录名/登录账号")
    private String userName;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
    private String customerTypeName;

    /**
     * A boxed code, so null is possible alongside the listed values 1 and 2.
     */
    @ApiModelProperty(name = "customerIdentity", value = "客户身份（1：普通客户，2：分销客户）")
    private Integer customerIdentity;

    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    @ApiModelProperty(name = "regionId", value = "区域ID")
    private Long regionId;

    /**
     * Every setter from here on assigns its argument directly. Passing null clears a field that
     * was set earlier, and there is no partial-update logic that ignores nulls.
     */
    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCompanyInfoDto(DgCompanyInfoDto companyInfoDto) {
        this.companyInfoDto = companyInfoDto;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setIfCertification(Integer ifCertification) {
        this.ifCertification = ifCertification;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setParentCustomerId(Long parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * Stores the list reference itself rather than a copy, so the caller and this DTO share one
     * list afterwards.
     */
    public void setRegionCodeList(List<String> regionCodeList) {
        this.regionCodeList = regionCodeList;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setStatusId(Long statusId) {
        this.statusId = statusId;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setSalesmanIds(String salesmanIds) {
        this.salesmanIds = salesmanIds;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setFinancialPrint(Integer financialPrint) {
        this.financialPrint = financialPrint;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIfWholeCasePurchase(Integer ifWholeCasePurchase) {
        this.ifWholeCasePurchase = ifWholeCasePurchase;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSettleStatus(Integer settleStatus) {
        this.settleStatus = settleStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSalesPlatform(String salesPlatform) {
        this.salesPlatform = salesPlatform;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The contact list is shared rather than copied. Clearing the caller's list after this call
     * empties the DTO's contacts as well.
     */
    public void setContactsInfoRespDtoList(List<DgContactsInfoRespDto> contactsInfoRespDtoList) {
        this.contactsInfoRespDtoList = contactsInfoRespDtoList;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public void setParentCustomerName(String parentCustomerName) {
        this.parentCustomerName = parentCustomerName;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setDeliverMethod(Integer deliverMethod) {
        this.deliverMethod = deliverMethod;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    /**
     * Stores the given list as is, duplicates included. For example, [2, 2] stays two entries
     * because no de-duplication happens here.
     */
    public void setBusinessTypeList(List<Integer> businessTypeList) {
        this.businessTypeList = businessTypeList;
    }

    public void setCustomerCategory(Integer customerCategory) {
        this.customerCategory = customerCategory;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setFacsimile(String facsimile) {
        this.facsimile = facsimile;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setSigningCompany(String signingCompany) {
        this.signingCompany = signingCompany;
    }

    public void setCreditIdentification(Integer creditIdentification) {
        this.creditIdentification = creditIdentification;
    }

    /**
     * Shares the billing list with the caller in the same way as the other list setters.
     */
    public void setBillInfoRespDtoList(List<DgBillInfoRespDto> billInfoRespDtoList) {
        this.billInfoRespDtoList = billInfoRespDtoList;
    }

    public void setCertificationDeadline(Date certificationDeadline) {
        this.certificationDeadline = certificationDeadline;
    }

    public void setRegionCodes(String regionCodes) {
        this.regionCodes = regionCodes;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public void setAliasname(String aliasname) {
        this.aliasname = aliasname;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setSalesmanNames(String salesmanNames) {
        this.salesmanNames = salesmanNames;
    }

    public void setCustomerGroupName(String customerGroupName) {
        this.customerGroupName = customerGroupName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReportsPrint(Integer reportsPrint) {
        this.reportsPrint = reportsPrint;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setExtraMaterial(Integer extraMaterial) {
        this.extraMaterial = extraMaterial;
    }

    public void setCustomerGroupId(Long customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSigningType(Integer signingType) {
        this.signingType = signingType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setValetFlag(Integer valetFlag) {
        this.valetFlag = valetFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCustomerTypeId(Long customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * Shares the address list with the caller, so a later add or remove on that list changes this
     * DTO too.
     */
    public void setAddressInfoRespDtoList(List<DgAddressRespDto> addressInfoRespDtoList) {
        this.addressInfoRespDtoList = addressInfoRespDtoList;
    }

    public void setGradeId(Long gradeId) {
        this.gradeId = gradeId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public void setCustomerIdentity(Integer customerIdentity) {
        this.customerIdentity = customerIdentity;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    /**
     * Every getter from here on returns the stored field unchanged. A field that was never set
     * comes back as null, since no getter substitutes a default value.
     */
    public String getRegionNames() {
        return regionNames;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public String getCounty() {
        return county;
    }

    public DgCompanyInfoDto getCompanyInfoDto() {
        return companyInfoDto;
    }

    public Integer getType() {
        return type;
    }

    public Integer getIfCertification() {
        return ifCertification;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getParentCustomerId() {
        return parentCustomerId;
    }

    public String getProvince() {
        return province;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    /**
     * Returns the same list instance the setter received. Modifying the result changes this DTO,
     * and null is returned if no list was set.
     */
    public List<String> getRegionCodeList() {
        return regionCodeList;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Long getStatusId() {
        return statusId;
    }

    public String getEasCode() {
        return easCode;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getSalesmanIds() {
        return salesmanIds;
    }

    public String getGrade() {
        return grade;
    }

    public Integer getFinancialPrint() {
        return financialPrint;
    }

    public String getStatus() {
        return status;
    }

    public Integer getIfWholeCasePurchase() {
        return ifWholeCasePurchase;
    }

    public String getCity() {
        return city;
    }

    public Integer getSettleStatus() {
        return settleStatus;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getSalesPlatform() {
        return salesPlatform;
    }

    public String getLevelName() {
        return levelName;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Returns the live contact list, which may be null when the setter was never called or was
     * given null.
     */
    public List<DgContactsInfoRespDto> getContactsInfoRespDtoList() {
        return contactsInfoRespDtoList;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public Long getAreaId() {
        return areaId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public String getParentCustomerName() {
        return parentCustomerName;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getCountry() {
        return country;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getDeliverMethod() {
        return deliverMethod;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Long getLevelId() {
        return levelId;
    }

    /**
     * Returns the stored list of type codes without copying it. Callers that sort or filter it in
     * place alter this object.
     */
    public List<Integer> getBusinessTypeList() {
        return businessTypeList;
    }

    public Integer getCustomerCategory() {
        return customerCategory;
    }

    public String getArea() {
        return area;
    }

    public Long getSalesmanId() {
        return salesmanId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getFacsimile() {
        return facsimile;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getSigningCompany() {
        return signingCompany;
    }

    public Integer getCreditIdentification() {
        return creditIdentification;
    }

    /**
     * Returns the live billing list, so callers iterating it must handle null before looping.
     */
    public List<DgBillInfoRespDto> getBillInfoRespDtoList() {
        return billInfoRespDtoList;
    }

    /**
     * Hands back the stored Date object itself. Modifying the result moves the deadline held by
     * this DTO.
     */
    public Date getCertificationDeadline() {
        return certificationDeadline;
    }

    public String getRegionCodes() {
        return regionCodes;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public String getAliasname() {
        return aliasname;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getSalesmanNames() {
        return salesmanNames;
    }

    public String getCustomerGroupName() {
        return customerGroupName;
    }

    public String getName() {
        return name;
    }

    public Integer getReportsPrint() {
        return reportsPrint;
    }

    public String getRegion() {
        return region;
    }

    public Integer getExtraMaterial() {
        return extraMaterial;
    }

    public Long getCustomerGroupId() {
        return customerGroupId;
    }

    public String getCode() {
        return code;
    }

    public Integer getSigningType() {
        return signingType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Integer getValetFlag() {
        return valetFlag;
    }

    public String getRemark() {
        return remark;
    }

    public Long getCustomerTypeId() {
        return customerTypeId;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public String getSapCode() {
        return sapCode;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /**
     * Returns the live address list, with the same sharing and null rules as the other list
     * getters.
     */
    public List<DgAddressRespDto> getAddressInfoRespDtoList() {
        return addressInfoRespDtoList;
    }

    public Long getGradeId() {
        return gradeId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public Integer getCustomerIdentity() {
        return customerIdentity;
    }

    public String getCountyCode() {
        return countyCode;
    }

    /**
     * The last accessor follows the same pattern as all the others, returning the stored value
     * with no fallback.
     */
    public Long getRegionId() {
        return regionId;
    }
}
