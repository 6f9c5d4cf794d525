/*
 * Carries one trade customer's profile as a flat response object. It holds company registration
 * and legal-person data, customer classification codes, region and organisation links,
 * contract-signing and review details, and nested lists of bills, bank accounts, contacts,
 * addresses, stores and related companies. Every field is private and is reached only through a
 * plain setter that stores the value as passed and a getter that returns it unchanged, so no
 * method here checks, converts or derives anything. Swagger's ApiModel and ApiModelProperty
 * annotations publish each field's name and description in the generated API documentation. Every
 * field is a reference type, so any field never set reads as null.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.dto.entity.CsAddressDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.CsBillInfoDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.CsCompanyBankAccountDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.CsContactsInfoDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.StoreInfoDto;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * The ApiModel value is the schema name shown in the Swagger docs and repeats the class name by
 * hand. Renaming the class without editing this value leaves the old name in the documentation.
 */
@ApiModel(value = "DgCompanyAndCustomerInfoRespDto", description = "交易客户档案dto")
public class DgCompanyAndCustomerInfoRespDto extends BaseDto {

  /**
   * Parent customer data is split over four independent fields: this name, parentCustomerId,
   * parentCustomerCode and parentCustomerExternalCode. No code here keeps them consistent, so
   * whoever fills the object must set all four from the same parent record.
   */
  @ApiModelProperty(name = "parentCustomerName", value = "父客户名称")
  private String parentCustomerName;
  @ApiModelProperty(name = "loginAccount", value = "登录账号")
  private String loginAccount;
  /**
   * The description marks this as required, but nothing in this class enforces it. The setter
   * accepts null or any string, so a check must happen where the object is built or consumed.
   */
  @ApiModelProperty(name = "companyName", value = "(公司名称)，必填")
  private String companyName;

  /**
   * Like every list field here, the setter stores the caller's list reference without copying it.
   * Later adds or removes on that list show through the getter, and a null argument stays null
   * rather than becoming an empty list.
   */
  @ApiModelProperty(name = "billInfoList", value = "公司财务信息")
  private List<CsBillInfoDto> billInfoList;

  /**
   * The upstream and downstream fields share the element type CompanyThreeRespDto. Direction is
   * carried only by which of the two fields holds the list, so moving an element between them
   * changes its meaning.
   */
  @ApiModelProperty(name = "upThreeCompanyRelation", value = "上游合作公司")
  private List<CompanyThreeRespDto> upThreeCompanyRelation;
  /**
   * Unlike most codes in this class, the subject type is a String. Its documented values are
   * company, individual and zooid, and it must be compared with equals on those exact strings.
   */
  @ApiModelProperty(name = "subjectType", value = "主体类型（company：企业，individual：个体户，zooid：个人）")
  private String subjectType;
  @ApiModelProperty(name = "downThreeCompanyRelation", value = "下游合作公司")
  private List<CompanyThreeRespDto> downThreeCompanyRelation;

  @ApiModelProperty(name = "adminNickName", value = "组织管理员姓名")
  private String adminNickName;
  @ApiModelProperty(name = "legalName", value = "法人姓名必填")
  private String legalName;
  /**
   * The organisation is described by four separate fields: this id, organizationCode,
   * organizationParentId and organizationParentName. The description says the parent fields point
   * at the group root node, not necessarily the direct parent.
   */
  @ApiModelProperty(name = "organizationId", value = "合作公司组织id")
  private Long organizationId;
  @ApiModelProperty(name = "businessQualification", value = "经营资质")
  private String businessQualification;
  @ApiModelProperty(name = "parentCustomerId", value = "父客户id")
  private Long parentCustomerId;
  /**
   * The code is 1 for a trade customer and 2 for a terminal customer. Because the field is a boxed
   * Integer, null means not set and is distinct from both codes. Unboxing a null, for example in a
   * switch or an int comparison, throws NullPointerException, so check for null first.
   */
  @ApiModelProperty(name = "customerType", value = "客户类型 1:交易客户，2：终端客户")
  private Integer customerType;
  @ApiModelProperty(name = "password", value = "密码")
  private String password;
  @ApiModelProperty(name = "province", value = "")
  private String province;

  /**
   * Taxpayer type uses 1 for a general taxpayer and 2 for a small-scale taxpayer. Null means
   * unknown and matches neither.
   */
  @ApiModelProperty(name = "taxpayerType", value = "纳税人类型 (1：一般纳税人，2：小规模纳税人)")
  private Integer taxpayerType;

  /**
   * Holds the company's offline collection accounts. The list is shared with the caller as passed,
   * like the other list fields.
   */
  @ApiModelProperty(name = "bankAccountList", value = "公司线下收款账户表传输对象")
  private List<CsCompanyBankAccountDto> bankAccountList;

  /**
   * License type uses 1 for a multi-certificate combined business license and 2 for an ordinary
   * one. Nothing restricts the value to these two codes.
   */
  @ApiModelProperty(name = "businessLicenseType", value = "执照类型,1:多证合一营业执照,2:普通营业执照")
  private Integer businessLicenseType;
  @ApiModelProperty(name = "companyPhone", value = "公司电话")
  private String companyPhone;
  /**
   * The region is described by this level list together with regionCode, regionId and the separate
   * areaId field. All four are set independently and nothing here derives one from another.
   */
  @ApiModelProperty(name = "regionLevelList", value = "客户所在区域层级关系")
  private List<DgBusinessAreaLevelDto> regionLevelList;
  /**
   * This term type is a String, while cardEffectType uses the same 1/2 meaning as an Integer.
   * Compare it with "1" or "2" as strings; Integer.valueOf(1).equals on this value is always
   * false.
   */
  @ApiModelProperty(name = "businessTermType", value = "营业期限类型,1:短期有效，2：长期有效")
  private String businessTermType;
  @ApiModelProperty(name = "companyFacsimile", value = "公司传真")
  private String companyFacsimile;
  @ApiModelProperty(name = "levelId", value = "客户等级ID")
  private Long levelId;
  /**
   * Several business types can be set at once: 1 traditional distribution, 2 e-commerce
   * distribution, 3 direct-sale customer. The list does not prevent duplicates, so [1, 1] is
   * stored as given.
   */
  @ApiModelProperty(name = "businessTypeList", value = "业务类型 1传统经销 2电商分销 3直营客户")
  private List<Integer> businessTypeList;
  /**
   * The legal person's certificate validity runs from this date to cardEffectEndTime, with
   * cardEffectType telling short-term from long-term. Nothing checks that the begin date is before
   * the end date, or that the end date is set for short-term validity.
   */
  @ApiModelProperty(name = "cardEffectBeginTime", value = "法人证件有效期开始时间")
  private Date cardEffectBeginTime;
  /**
   * Together with termEndTime this is the business term range that businessTermType qualifies.
   * Both dates are optional and are not compared with each other here.
   */
  @ApiModelProperty(name = "termBeginTime", value = "营业期限类型,1:短期有效，2：长期有效")
  private Date termBeginTime;
  /**
   * The category uses 1 for external and 2 for internal. The domesticForeignCustomer field uses 1
   * for foreign and 2 for domestic, so each code must be read against its own field.
   */
  @ApiModelProperty(name = "customerCategory", value = "客户分类（1: 外部客户, 2: 内部客户）")
  private Integer customerCategory;
  @ApiModelProperty(name = "cardEffectEndTime", value = "法人证件有效期结束时间")
  private Date cardEffectEndTime;

  @ApiModelProperty(name = "customerName", value = "客户名称")
  private String customerName;

  /**
   * Carries the customer's trading relations with organisations as CsOrgCustomerRelationRespDto
   * elements. The list reference is stored without a copy.
   */
  @ApiModelProperty(name = "orgRegionList", value = "客户与组织交易关系")
  private List<CsOrgCustomerRelationRespDto> orgRegionList;

  @ApiModelProperty(name = "parentCompanyName", value = "上级公司公司名称")
  private String parentCompanyName;
  @ApiModelProperty(name = "contactsInfoList", value = "客户联系人")
  private List<CsContactsInfoDto> contactsInfoList;

  @ApiModelProperty(name = "domesticForeignCustomer", value = "客户分类 国内外（1: 国外客户, 2: 国内客户）")
  private Integer domesticForeignCustomer;
  /**
   * The company id is a String, while the other ids in this class are Long. Compare it as text or
   * parse it; equals against a Long such as organizationId is always false.
   */
  @ApiModelProperty(name = "companyId", value = "(公司id)")
  private String companyId;
  /**
   * Certificate type uses 1 for a mainland resident ID, 2 for Hong Kong, Macao or Taiwan, and 3
   * for a passport. It qualifies legalCardNum.
   */
  @ApiModelProperty(name = "legalCardType", value = "法人证件类型,1:大陆居民省份证，2：港澳台，3：护照")
  private Integer legalCardType;
  /**
   * The statusId field is a Long status id, separate from the Integer status field, which uses 1
   * for normal and 0 for disabled. The two are not kept in step by this class.
   */
  @ApiModelProperty(name = "statusId", value = "客户状态：statusId")
  private Long statusId;

  @ApiModelProperty(name = "organizationCode", value = "合作公司组织Code")
  private String organizationCode;
  @ApiModelProperty(name = "district", value = "")
  private String district;
  @ApiModelProperty(name = "organizationParentId", value = "上级集团id（集团根节点id）")
  private Long organizationParentId;
  @ApiModelProperty(name = "bussinessLicenseUrl", value = "营业执照URL，选填")
  private String bussinessLicenseUrl;
  @ApiModelProperty(name = "legalCardNum", value = "法人证件号码")
  private String legalCardNum;
  /**
   * Company status is 1 for normal and 0 for disabled. Null means not set, which is different from
   * 0, so a null check must come before any unboxing.
   */
  @ApiModelProperty(name = "status", value = "公司状态:1:正常，0:停用")
  private Integer status;
  @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
  private Long customerGroupId;
  @ApiModelProperty(name = "districtCode", value = "")
  private String districtCode;
  /**
   * Signing type uses 1 for electronic signing and 2 for offline signing. The agent's name and
   * phone are held separately in contractContact and contractPhone.
   */
  @ApiModelProperty(name = "signingType", value = "签署方式 1：电子签署 2：线下签署")
  private Integer signingType;
  @ApiModelProperty(name = "contractContact", value = "合同签署经办人姓名")
  private String contractContact;
  /**
   * The flag is 1 when a new customer organisation is created and 2 when an existing one is used.
   * It is stored as given and has no effect inside this class.
   */
  @ApiModelProperty(name = "createOrgFlag", value = "创建客户组织标记 1新建客户组织 2已有客户组织")
  private Integer createOrgFlag;
  @ApiModelProperty(name = "city", value = "")
  private String city;
  /**
   * The review time pairs with auditor, the reviewer's name. Both are optional and set
   * independently.
   */
  @ApiModelProperty(name = "approveDate", value = "审核时间")
  private Date approveDate;
  @ApiModelProperty(name = "cityCode", value = "")
  private String cityCode;
  /**
   * Store entries are StoreInfoDto objects in a list kept by reference, so the caller's later
   * changes remain visible.
   */
  @ApiModelProperty(name = "storeInfoList", value = "门店信息")
  private List<StoreInfoDto> storeInfoList;
  @ApiModelProperty(name = "customerCode", value = "客户编码")
  private String customerCode;
  @ApiModelProperty(name = "remark", value = "备注")
  private String remark;
  @ApiModelProperty(name = "parentCompanyId", value = "上级公司id")
  private Long parentCompanyId;
  /**
   * The actual controller's name pairs with actualControllerIdCardNum. Each has its own setter and
   * neither requires the other.
   */
  @ApiModelProperty(name = "actualController", value = "实控人")
  private String actualController;
  @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
  private Long customerTypeId;
  @ApiModelProperty(name = "regionCode", value = "客户所在区域编码")
  private String regionCode;
  /**
   * Marked as required in its description, but, as with companyName, the setter accepts null and
   * nothing here validates the format.
   */
  @ApiModelProperty(name = "creditCode", value = "统一社会信用代码，必填")
  private String creditCode;

  /**
   * Structured addresses live in this list, while the single address string and the province, city
   * and district name and code pairs are separate fields. None of them is derived from the others.
   */
  @ApiModelProperty(name = "addressList", value = "客户地址")
  private List<CsAddressDto> addressList;

  @ApiModelProperty(name = "customerId", value = "客户id")
  private Long customerId;
  /**
   * The ERP code is one of three independent customer codes, alongside customerCode and
   * customerExternalCode. Nothing here checks that they agree or are unique.
   */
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
  @ApiModelProperty(name = "cardEffectType", value = "法人证件有效期类型，1:短期有效，2：长期有效")
  private Integer cardEffectType;
  @ApiModelProperty(name = "auditor", value = "审核人")
  private String auditor;
  @ApiModelProperty(name = "employeeId", value = "员工id")
  private Long employeeId;
  @ApiModelProperty(name = "idCardFront", value = "证件照正面")
  private String idCardFront;
  @ApiModelProperty(name = "parentCustomerExternalCode", value = "父客户外部编码")
  private String parentCustomerExternalCode;
  /**
   * The exit time is a mutable java.util.Date stored by reference, like every Date field in this
   * class.
   */
  @ApiModelProperty(name = "exitTime", value = "退出时间")
  private Date exitTime;
  @ApiModelProperty(name = "areaId", value = "客户区域id")
  private Long areaId;
  @ApiModelProperty(name = "customerExternalCode", value = "客户外部编码")
  private String customerExternalCode;
  @ApiModelProperty(name = "regionId", value = "客户所在区域id")
  private Long regionId;
  @ApiModelProperty(name = "actualControllerIdCardNum", value = "实控人身份证号码")
  private String actualControllerIdCardNum;
  @ApiModelProperty(name = "parentCustomerCode", value = "父客户编码")
  private String parentCustomerCode;
  @ApiModelProperty(name = "idCardBack", value = "证件照反面")
  private String idCardBack;


  /**
   * Every setter assigns the argument straight to its field with no null check or conversion, so
   * the last call wins and null clears the value.
   */
  public void setParentCustomerName(String parentCustomerName) {
    this.parentCustomerName = parentCustomerName;
  }


  public void setLoginAccount(String loginAccount) {
    this.loginAccount = loginAccount;
  }


  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }


  /**
   * Stores the caller's list itself. Copy the list before passing it if the caller keeps changing
   * it afterwards.
   */
  public void setBillInfoList(List<CsBillInfoDto> billInfoList) {
    this.billInfoList = billInfoList;
  }


  public void setUpThreeCompanyRelation(List<CompanyThreeRespDto> upThreeCompanyRelation) {
    this.upThreeCompanyRelation = upThreeCompanyRelation;
  }


  public void setSubjectType(String subjectType) {
    this.subjectType = subjectType;
  }


  public void setDownThreeCompanyRelation(List<CompanyThreeRespDto> downThreeCompanyRelation) {
    this.downThreeCompanyRelation = downThreeCompanyRelation;
  }


  public void setAdminNickName(String adminNickName) {
    this.adminNickName = adminNickName;
  }


  public void setLegalName(String legalName) {
    this.legalName = legalName;
  }


  public void setOrganizationId(Long organizationId) {
    this.organizationId = organizationId;
  }


  public void setBusinessQualification(String businessQualification) {
    this.businessQualification = businessQualification;
  }


  public void setParentCustomerId(Long parentCustomerId) {
    this.parentCustomerId = parentCustomerId;
  }


  public void setCustomerType(Integer customerType) {
    this.customerType = customerType;
  }


  public void setPassword(String password) {
    this.password = password;
  }


  public void setProvince(String province) {
    this.province = province;
  }


  public void setTaxpayerType(Integer taxpayerType) {
    this.taxpayerType = taxpayerType;
  }


  public void setBankAccountList(List<CsCompanyBankAccountDto> bankAccountList) {
    this.bankAccountList = bankAccountList;
  }


  public void setBusinessLicenseType(Integer businessLicenseType) {
    this.businessLicenseType = businessLicenseType;
  }


  public void setCompanyPhone(String companyPhone) {
    this.companyPhone = companyPhone;
  }


  public void setRegionLevelList(List<DgBusinessAreaLevelDto> regionLevelList) {
    this.regionLevelList = regionLevelList;
  }


  public void setBusinessTermType(String businessTermType) {
    this.businessTermType = businessTermType;
  }


  public void setCompanyFacsimile(String companyFacsimile) {
    this.companyFacsimile = companyFacsimile;
  }


  public void setLevelId(Long levelId) {
    this.levelId = levelId;
  }


  public void setBusinessTypeList(List<Integer> businessTypeList) {
    this.businessTypeList = businessTypeList;
  }


  /**
   * Stores the Date object passed in rather than a copy. Calling setTime on it later changes this
   * DTO's value too.
   */
  public void setCardEffectBeginTime(Date cardEffectBeginTime) {
    this.cardEffectBeginTime = cardEffectBeginTime;
  }


  public void setTermBeginTime(Date termBeginTime) {
    this.termBeginTime = termBeginTime;
  }


  public void setCustomerCategory(Integer customerCategory) {
    this.customerCategory = customerCategory;
  }


  public void setCardEffectEndTime(Date cardEffectEndTime) {
    this.cardEffectEndTime = cardEffectEndTime;
  }


  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  /**
   * Replaces any previous relation list outright; there is no merge with earlier elements.
   */
  public void setOrgRegionList(List<CsOrgCustomerRelationRespDto> orgRegionList) {
    this.orgRegionList = orgRegionList;
  }


  public void setParentCompanyName(String parentCompanyName) {
    this.parentCompanyName = parentCompanyName;
  }


  public void setContactsInfoList(List<CsContactsInfoDto> contactsInfoList) {
    this.contactsInfoList = contactsInfoList;
  }


  public void setDomesticForeignCustomer(Integer domesticForeignCustomer) {
    this.domesticForeignCustomer = domesticForeignCustomer;
  }


  public void setCompanyId(String companyId) {
    this.companyId = companyId;
  }


  public void setLegalCardType(Integer legalCardType) {
    this.legalCardType = legalCardType;
  }


  public void setStatusId(Long statusId) {
    this.statusId = statusId;
  }


  public void setOrganizationCode(String organizationCode) {
    this.organizationCode = organizationCode;
  }


  public void setDistrict(String district) {
    this.district = district;
  }


  public void setOrganizationParentId(Long organizationParentId) {
    this.organizationParentId = organizationParentId;
  }


  public void setBussinessLicenseUrl(String bussinessLicenseUrl) {
    this.bussinessLicenseUrl = bussinessLicenseUrl;
  }


  public void setLegalCardNum(String legalCardNum) {
    this.legalCardNum = legalCardNum;
  }


  public void setStatus(Integer status) {
    this.status = status;
  }


  public void setCustomerGroupId(Long customerGroupId) {
    this.customerGroupId = customerGroupId;
  }


  public void setDistrictCode(String districtCode) {
    this.districtCode = districtCode;
  }


  public void setSigningType(Integer signingType) {
    this.signingType = signingType;
  }


  public void setContractContact(String contractContact) {
    this.contractContact = contractContact;
  }


  public void setCreateOrgFlag(Integer createOrgFlag) {
    this.createOrgFlag = createOrgFlag;
  }


  public void setCity(String city) {
    this.city = city;
  }


  public void setApproveDate(Date approveDate) {
    this.approveDate = approveDate;
  }


  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }


  public void setStoreInfoList(List<StoreInfoDto> storeInfoList) {
    this.storeInfoList = storeInfoList;
  }


  public void setCustomerCode(String customerCode) {
    this.customerCode = customerCode;
  }


  public void setRemark(String remark) {
    this.remark = remark;
  }


  public void setParentCompanyId(Long parentCompanyId) {
    this.parentCompanyId = parentCompanyId;
  }


  public void setActualController(String actualController) {
    this.actualController = actualController;
  }


  public void setCustomerTypeId(Long customerTypeId) {
    this.customerTypeId = customerTypeId;
  }


  public void setRegionCode(String regionCode) {
    this.regionCode = regionCode;
  }


  public void setCreditCode(String creditCode) {
    this.creditCode = creditCode;
  }

  /**
   * Stores the address list reference as passed, so an empty list and null stay distinguishable
   * for consumers.
   */
  public void setAddressList(List<CsAddressDto> addressList) {
    this.addressList = addressList;
  }


  public void setCustomerId(Long customerId) {
    this.customerId = customerId;
  }


  public void setErpCode(String erpCode) {
    this.erpCode = erpCode;
  }


  public void setTermEndTime(Date termEndTime) {
    this.termEndTime = termEndTime;
  }


  public void setContractPhone(String contractPhone) {
    this.contractPhone = contractPhone;
  }


  public void setOrganizationParentName(String organizationParentName) {
    this.organizationParentName = organizationParentName;
  }


  public void setAddress(String address) {
    this.address = address;
  }


  public void setProvinceCode(String provinceCode) {
    this.provinceCode = provinceCode;
  }


  public void setCardEffectType(Integer cardEffectType) {
    this.cardEffectType = cardEffectType;
  }


  public void setAuditor(String auditor) {
    this.auditor = auditor;
  }


  public void setEmployeeId(Long employeeId) {
    this.employeeId = employeeId;
  }


  public void setIdCardFront(String idCardFront) {
    this.idCardFront = idCardFront;
  }


  public void setParentCustomerExternalCode(String parentCustomerExternalCode) {
    this.parentCustomerExternalCode = parentCustomerExternalCode;
  }


  public void setExitTime(Date exitTime) {
    this.exitTime = exitTime;
  }


  public void setAreaId(Long areaId) {
    this.areaId = areaId;
  }


  public void setCustomerExternalCode(String customerExternalCode) {
    this.customerExternalCode = customerExternalCode;
  }


  public void setRegionId(Long regionId) {
    this.regionId = regionId;
  }


  public void setActualControllerIdCardNum(String actualControllerIdCardNum) {
    this.actualControllerIdCardNum = actualControllerIdCardNum;
  }


  public void setParentCustomerCode(String parentCustomerCode) {
    this.parentCustomerCode = parentCustomerCode;
  }


  public void setIdCardBack(String idCardBack) {
    this.idCardBack = idCardBack;
  }

  public String getParentCustomerName() {
    return parentCustomerName;
  }

  public String getLoginAccount() {
    return loginAccount;
  }

  public String getCompanyName() {
    return companyName;
  }

  /**
   * Returns the stored list itself, so adding to the result changes this object's content.
   */
  public List<CsBillInfoDto> getBillInfoList() {
    return billInfoList;
  }

  public List<CompanyThreeRespDto> getUpThreeCompanyRelation() {
    return upThreeCompanyRelation;
  }

  public String getSubjectType() {
    return subjectType;
  }

  public List<CompanyThreeRespDto> getDownThreeCompanyRelation() {
    return downThreeCompanyRelation;
  }

  public String getAdminNickName() {
    return adminNickName;
  }

  public String getLegalName() {
    return legalName;
  }

  public Long getOrganizationId() {
    return organizationId;
  }

  public String getBusinessQualification() {
    return businessQualification;
  }

  public Long getParentCustomerId() {
    return parentCustomerId;
  }

  public Integer getCustomerType() {
    return customerType;
  }

  public String getPassword() {
    return password;
  }

  public String getProvince() {
    return province;
  }

  public Integer getTaxpayerType() {
    return taxpayerType;
  }

  public List<CsCompanyBankAccountDto> getBankAccountList() {
    return bankAccountList;
  }

  public Integer getBusinessLicenseType() {
    return businessLicenseType;
  }

  public String getCompanyPhone() {
    return companyPhone;
  }

  public List<DgBusinessAreaLevelDto> getRegionLevelList() {
    return regionLevelList;
  }

  public String getBusinessTermType() {
    return businessTermType;
  }

  public String getCompanyFacsimile() {
    return companyFacsimile;
  }

  public Long getLevelId() {
    return levelId;
  }

  public List<Integer> getBusinessTypeList() {
    return businessTypeList;
  }

  public Date getCardEffectBeginTime() {
    return cardEffectBeginTime;
  }

  public Date getTermBeginTime() {
    return termBeginTime;
  }

  public Integer getCustomerCategory() {
    return customerCategory;
  }

  public Date getCardEffectEndTime() {
    return cardEffectEndTime;
  }

  public String getCustomerName() {
    return customerName;
  }

  public List<CsOrgCustomerRelationRespDto> getOrgRegionList() {
    return orgRegionList;
  }

  public String getParentCompanyName() {
    return parentCompanyName;
  }

  public List<CsContactsInfoDto> getContactsInfoList() {
    return contactsInfoList;
  }

  public Integer getDomesticForeignCustomer() {
    return domesticForeignCustomer;
  }

  public String getCompanyId() {
    return companyId;
  }

  public Integer getLegalCardType() {
    return legalCardType;
  }

  public Long getStatusId() {
    return statusId;
  }

  public String getOrganizationCode() {
    return organizationCode;
  }

  public String getDistrict() {
    return district;
  }

  public Long getOrganizationParentId() {
    return organizationParentId;
  }

  /**
   * The getter keeps the field's double-s spelling, so under JavaBean naming the property is
   * bussinessLicenseUrl. Renaming the getter or the field alone changes the property name that
   * bean-based tools find.
   */
  public String getBussinessLicenseUrl() {
    return bussinessLicenseUrl;
  }

  public String getLegalCardNum() {
    return legalCardNum;
  }

  public Integer getStatus() {
    return status;
  }

  public Long getCustomerGroupId() {
    return customerGroupId;
  }

  public String getDistrictCode() {
    return districtCode;
  }

  public Integer getSigningType() {
    return signingType;
  }

  public String getContractContact() {
    return contractContact;
  }

  public Integer getCreateOrgFlag() {
    return createOrgFlag;
  }

  public String getCity() {
    return city;
  }

  public Date getApproveDate() {
    return approveDate;
  }

  public String getCityCode() {
    return cityCode;
  }

  public List<StoreInfoDto> getStoreInfoList() {
    return storeInfoList;
  }

  public String getCustomerCode() {
    return customerCode;
  }

  public String getRemark() {
    return remark;
  }

  public Long getParentCompanyId() {
    return parentCompanyId;
  }

  public String getActualController() {
    return actualController;
  }

  public Long getCustomerTypeId() {
    return customerTypeId;
  }

  public String getRegionCode() {
    return regionCode;
  }

  public String getCreditCode() {
    return creditCode;
  }

  public List<CsAddressDto> getAddressList() {
    return addressList;
  }

  public Long getCustomerId() {
    return customerId;
  }

  public String getErpCode() {
    return erpCode;
  }

  public Date getTermEndTime() {
    return termEndTime;
  }

  public String getContractPhone() {
    return contractPhone;
  }

  public String getOrganizationParentName() {
    return organizationParentName;
  }

  public String getAddress() {
    return address;
  }

  public String getProvinceCode() {
    return provinceCode;
  }

  public Integer getCardEffectType() {
    return cardEffectType;
  }

  public String getAuditor() {
    return auditor;
  }

  public Long getEmployeeId() {
    return employeeId;
  }

  public String getIdCardFront() {
    return idCardFront;
  }

  public String getParentCustomerExternalCode() {
    return parentCustomerExternalCode;
  }

  /**
   * Returns the stored Date object, not a copy, so a caller mutating it alters the exit time held
   * here.
   */
  public Date getExitTime() {
    return exitTime;
  }

  public Long getAreaId() {
    return areaId;
  }

  public String getCustomerExternalCode() {
    return customerExternalCode;
  }

  public Long getRegionId() {
    return regionId;
  }

  public String getActualControllerIdCardNum() {
    return actualControllerIdCardNum;
  }

  public String getParentCustomerCode() {
    return parentCustomerCode;
  }

  /**
   * Returns the stored value unchanged; like every getter here it never substitutes a default for
   * null.
   */
  public String getIdCardBack() {
    return idCardBack;
  }
}
