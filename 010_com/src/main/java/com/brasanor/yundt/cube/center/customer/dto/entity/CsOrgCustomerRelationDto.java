/*
 * Carries one customer trading-relation record as a mutable bean that extends BaseDto, with a
 * public setter and getter for each private field. The setters store values and the getters return
 * them with no checks, conversion or defaults. The ApiModel and ApiModelProperty annotations only
 * feed Swagger documentation, so the meanings written there are not enforced by the class. Several
 * facts are held twice, as a list and as a string or single id, and no member derives one form
 * from the other. Setters may be called in any order, and any field left unset stays null.
 */
package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.yundt.cube.center.customer.dto.request.DgTransactionSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgBusinessAreaLevelDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgOrganizationLevelDto;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * The explicit value fixes the model name shown in generated API docs, so renaming the class
 * leaves that name unchanged unless this value is edited as well.
 */
@ApiModel(value = "CsOrgCustomerRelationDto", description = "客户交易关系表传输对象")
public class CsOrgCustomerRelationDto extends BaseDto {
    /**
     * The parent customer is spread over four independent fields: parentCustomerName,
     * parentCustomerId, parentCustomerCode and parentCustomerExternalCode. Setting the id does not
     * fill the name or codes, so a reader sees only what the filler set.
     */
    @ApiModelProperty(name = "parentCustomerName", value = "父客户名称（上级经销商名称）")
   	private String parentCustomerName;
    @ApiModelProperty(name = "customerCompanyName", value = "客户公司名称")
   	private String customerCompanyName;
    /**
     * The department id, code and name are documented as the sales organization, as are
     * organizationId, organizationCode and organizationName further down. The two groups are
     * stored separately, and no setter copies one into the other, so they can differ.
     */
    @ApiModelProperty(name = "departmentId", value = "销售部门id（销售组织id）")
   	private Long departmentId;
    @ApiModelProperty(name = "departmentCode", value = "销售部门编码（销售组织编码）")
   	private String departmentCode;
    /**
     * Documented as a redundant copy of the customer type name, which is also held in
     * customerTypeName. Nothing ties the two together, so they agree only if both are set.
     */
    @ApiModelProperty(name = "customerRepeat", value = "客户类型名称(冗余字段)")
   	private String customerRepeat;
    /**
     * The money fields (this one, securityDeposit and paymentPeriodLimit) keep whatever scale and
     * sign they are given. BigDecimal.equals treats 1.0 and 1.00 as different, so compare amounts
     * with compareTo.
     */
    @ApiModelProperty(name = "broadcastPromotionalFees", value = "播片推广费")
   	private java.math.BigDecimal broadcastPromotionalFees;
    @ApiModelProperty(name = "securityDeposit", value = "保证金额")
   	private java.math.BigDecimal securityDeposit;
    @ApiModelProperty(name = "organizationId", value = "销售组织id")
   	private Long organizationId;
    @ApiModelProperty(name = "legalName", value = "法人名称")
   	private String legalName;
    @ApiModelProperty(name = "parentCustomerId", value = "父客户id（上级经销商id）")
   	private Long parentCustomerId;
    /**
     * The list form of the payment conditions; paymentConditionStr holds a string form. Neither
     * setter updates the other, so code that reads both must fill both.
     */
    @ApiModelProperty(name = "paymentConditionList", value = "付款条件")
	private List<String> paymentConditionList;
    /**
     * Documented as 1 for a trading customer and 2 for a terminal customer. Being an Integer, it
     * also accepts null or any other number, and unboxing a null here throws NullPointerException.
     */
    @ApiModelProperty(name = "customerType", value = "1：交易客户，2：终端客户")
   	private Integer customerType;
    /**
     * The level chain of the business area. The area itself is also carried as areaId, areaCode
     * and areaName, which are set separately from this list.
     */
    @ApiModelProperty(name = "businessAreaLevelList", value = "业务区域层级关系")
	private List<DgBusinessAreaLevelDto> businessAreaLevelList;
    /**
     * The flag fields (this one, isPaymentPeriod, authFee, isSecurityDeposit, consignmentBusiness)
     * use Integer 1 and 0. Null is a third state, so test them with equals or after a null check
     * rather than by unboxing.
     */
    @ApiModelProperty(name = "isAutoInvoice", value = "是否自动开票：1是，0否")
   	private Integer isAutoInvoice;
    @ApiModelProperty(name = "customerErpCode", value = "客户ERP编码")
   	private String customerErpCode;
    @ApiModelProperty(name = "companyPhone", value = "公司联系电话")
   	private String companyPhone;
    @ApiModelProperty(name = "areaName", value = "areaName")
   	private String areaName;
    @ApiModelProperty(name = "levelId", value = "客户等级id")
   	private Long levelId;
    /**
     * The business type appears three times: as this list, as businessTypeListStr and as the
     * single businessType. The class keeps no relation between them.
     */
    @ApiModelProperty(name = "businessTypeList", value = "客户业务类型集合")
	private List<Integer> businessTypeList;
    @ApiModelProperty(name = "currencyStr", value = "币种字符串")
	private String currencyStr;
	@ApiModelProperty(name = "departmentLevelList", value = "销售部门层级关系集合（销售组织层级关系集合）")
	private List<DgOrganizationLevelDto> departmentLevelList;
    /**
     * Shops are carried three ways: the single shopId, shopIdList and shopList of shop objects.
     * Each is filled independently, and an empty list is kept as given rather than turned into
     * null.
     */
    @ApiModelProperty(name = "shopId", value = "签约店铺")
   	private Long shopId;
   	/**
   	 * Declared with a fully qualified name, although the type sits in this same package. The
   	 * getter's short name refers to the same type.
   	 */
   	@ApiModelProperty(name = "extensionDto", value = "客户交易关系表传输对象扩展类")
	private com.brasanor.yundt.cube.center.customer.dto.entity.CsOrgCustomerRelationDtoExtension extensionDto;
    @ApiModelProperty(name = "departmentName", value = "销售部门名称（销售组织名称）")
   	private String departmentName;
    @ApiModelProperty(name = "organizationName", value = "销售组织名称")
   	private String organizationName;
    @ApiModelProperty(name = "overseasTransactionWayList", value = "海外交易方式")
	private List<String> overseasTransactionWayList;
    /**
     * customerGroup and customerGroupId are both Long and documented with the same meaning,
     * alongside customerGroupName. All three are set separately, so a caller must choose which to
     * read and fill it.
     */
    @ApiModelProperty(name = "customerGroup", value = "客户分组")
   	private Long customerGroup;
    @ApiModelProperty(name = "currencyList", value = "币种")
	private List<String> currencyList;
    @ApiModelProperty(name = "businessTypeListStr", value = "客户业务类型集合str")
   	private String businessTypeListStr;
    @ApiModelProperty(name = "customerName", value = "客户简称")
   	private String customerName;
    @ApiModelProperty(name = "shopIdList", value = "店铺列表")
	private List<Long> shopIdList;
    @ApiModelProperty(name = "areaCode", value = "业务区域Code")
   	private String areaCode;
   	/**
   	 * The signing company appears as enterpriseId, enterpriseIdList, enterpriseList and
   	 * enOrganizationId. No setter checks that the single id is in the list, or that the lists have
   	 * matching lengths.
   	 */
   	@ApiModelProperty(name = "enterpriseIdList", value = "签约公司id列表")
	private List<Long> enterpriseIdList;
    @ApiModelProperty(name = "customerCompanyId", value = "客户公司id")
   	private Long customerCompanyId;
   	@ApiModelProperty(name = "paymentConditionStr", value = "付款条件字符串")
	private String paymentConditionStr;
   	@ApiModelProperty(name = "customerGroupName", value = "客户分组名称")
	private String customerGroupName;
    @ApiModelProperty(name = "organizationCode", value = "销售组织编码")
   	private String organizationCode;
    /**
     * A number of days, read together with isPaymentPeriod and paymentPeriodLimit. The class does
     * not require the flag to be 1 before a period or limit is stored, and it does not reject
     * negative values.
     */
    @ApiModelProperty(name = "paymentPeriod", value = "账期天数")
   	private Integer paymentPeriod;
    /**
     * Documented as 4 for enabled and 5 for disabled. Any other Integer, including null, is stored
     * unchanged.
     */
    @ApiModelProperty(name = "status", value = "状态：4：启用，5：禁用")
   	private Integer status;
    @ApiModelProperty(name = "customerGroupId", value = "客户分组")
   	private Long customerGroupId;
    @ApiModelProperty(name = "contractContact", value = "合同联系人")
   	private String contractContact;
    @ApiModelProperty(name = "isPaymentPeriod", value = "是否账期 0：否 1：是")
   	private Integer isPaymentPeriod;
    @ApiModelProperty(name = "authFee", value = "是否有授权费 0：否 1：是")
   	private Integer authFee;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
   	private String customerCode;
	/**
	 * Objects of DgCsRRelationDepartmentDto, a type from this package that needs no import. They
	 * are distinct from departmentId and departmentLevelList.
	 */
	@ApiModelProperty(name = "departmentList", value = "部门（人力组织）列表")
	private List<DgCsRRelationDepartmentDto> departmentList;
	/**
	 * salesmanIdList holds bare ids and salesmanList holds the full request objects. Nothing keeps
	 * the two in step, so their sizes or contents can differ.
	 */
	@ApiModelProperty(name = "salesmanIdList", value = "业务员id")
	private List<Long> salesmanIdList;
    /**
     * Paired with securityDeposit: a flag of 0 can still coexist with a non-null amount, because
     * neither setter looks at the other field.
     */
    @ApiModelProperty(name = "isSecurityDeposit", value = "是否保证金 0：否 1：是")
   	private Integer isSecurityDeposit;
	@ApiModelProperty(name = "enterpriseList", value = "签约公司列表")
	private List<DgCsRRelationEnterpriseDto> enterpriseList;
    @ApiModelProperty(name = "customerTypeId", value = "客户类型")
   	private Long customerTypeId;
    @ApiModelProperty(name = "creditCode", value = "客户公司信用代码")
   	private String creditCode;
	@ApiModelProperty(name = "shopList", value = "店铺列表")
	private List<CsRRelationShopDto> shopList;
    @ApiModelProperty(name = "overseasTransactionWayStr", value = "海外交易方式字符串")
   	private String overseasTransactionWayStr;
    /**
     * groupOrganizationId and groupCustomerTypeId are Strings, while organizationId and
     * customerTypeId are Long. Moving a value between them needs an explicit parse or toString.
     */
    @ApiModelProperty(name = "groupOrganizationId", value = "groupOrganizationId")
   	private String groupOrganizationId;
    @ApiModelProperty(name = "customerId", value = "客户id")
   	private Long customerId;
	@ApiModelProperty(name = "salesmanList", value = "交易关系业务员")
	private List<DgTransactionSalesmanReqDto> salesmanList;
    @ApiModelProperty(name = "contractPhone", value = "合同联系人电话")
   	private String contractPhone;
    @ApiModelProperty(name = "consignmentBusiness", value = "是否寄售业务 0：否 1：是")
   	private Integer consignmentBusiness;
    /**
     * The date fields (this one, effectiveBeginTime, exitTime) are mutable java.util.Date objects
     * stored by reference. Nothing checks that the begin time is before the end time.
     */
    @ApiModelProperty(name = "effectiveEndTime", value = "生效结束时间")
   	private Date effectiveEndTime;
    @ApiModelProperty(name = "levelName", value = "客户等级名称")
   	private String levelName;
    /**
     * Documented as 1 for manual unfreezing and 2 for automatic unfreezing by the system. Other
     * values and null are accepted as well.
     */
    @ApiModelProperty(name = "unfreezeWay", value = "解冻方式：1 手工解冻 2 系统自动解冻")
   	private Integer unfreezeWay;
    @ApiModelProperty(name = "paymentPeriodLimit", value = "账期上限额度")
   	private java.math.BigDecimal paymentPeriodLimit;
    @ApiModelProperty(name = "enOrganizationId", value = "签约公司对应组织id")
   	private Long enOrganizationId;
    @ApiModelProperty(name = "groupCustomerTypeId", value = "groupCustomerTypeId")
   	private String groupCustomerTypeId;
    @ApiModelProperty(name = "parentCustomerExternalCode", value = "父客户外部编码（上级经销商外部编码）")
   	private String parentCustomerExternalCode;
    @ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
   	private String customerTypeName;
    @ApiModelProperty(name = "exitTime", value = "退出时间")
   	private Date exitTime;
    @ApiModelProperty(name = "areaId", value = "业务区域id")
   	private Long areaId;
    @ApiModelProperty(name = "customerExternalCode", value = "客户外部编码")
   	private String customerExternalCode;
    @ApiModelProperty(name = "companyAddress", value = "公司地址")
   	private String companyAddress;
    @ApiModelProperty(name = "parentCustomerCode", value = "父客户编码（上级经销商编码）")
   	private String parentCustomerCode;
    @ApiModelProperty(name = "enterpriseId", value = "签约公司id")
   	private Long enterpriseId;
    @ApiModelProperty(name = "businessType", value = "客户业务类型")
   	private Integer businessType;
    /**
     * The root sales organization id, held apart from organizationId and enOrganizationId. No
     * setter derives it from the level lists.
     */
    @ApiModelProperty(name = "rootOrganizationId", value = "根节点[销售组织id]")
   	private Long rootOrganizationId;
    @ApiModelProperty(name = "effectiveBeginTime", value = "生效开始时间")
   	private Date effectiveBeginTime;



	/**
	 * Each setter assigns its argument straight to the field, so null clears the field. Repeated
	 * calls just overwrite, and no other field changes as a side effect.
	 */
	public void setParentCustomerName(String parentCustomerName) {
		this.parentCustomerName = parentCustomerName;
	}
	public void setCustomerCompanyName(String customerCompanyName) {
		this.customerCompanyName = customerCompanyName;
	}
	public void setDepartmentId(Long departmentId) {
		this.departmentId = departmentId;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public void setCustomerRepeat(String customerRepeat) {
		this.customerRepeat = customerRepeat;
	}
	public void setBroadcastPromotionalFees(java.math.BigDecimal broadcastPromotionalFees) {
		this.broadcastPromotionalFees = broadcastPromotionalFees;
	}
	public void setSecurityDeposit(java.math.BigDecimal securityDeposit) {
		this.securityDeposit = securityDeposit;
	}
	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}
	public void setLegalName(String legalName) {
		this.legalName = legalName;
	}
	public void setParentCustomerId(Long parentCustomerId) {
		this.parentCustomerId = parentCustomerId;
	}
	/**
	 * List setters keep the caller's list object itself, not a copy. Later edits to that list show
	 * through the getter, and passing null leaves the field null rather than empty.
	 */
	public void setPaymentConditionList(List<String> paymentConditionList) {
		this.paymentConditionList = paymentConditionList;
	}
	public void setCustomerType(Integer customerType) {
		this.customerType = customerType;
	}
	public void setBusinessAreaLevelList(List<DgBusinessAreaLevelDto> businessAreaLevelList) {
		this.businessAreaLevelList = businessAreaLevelList;
	}
	public void setIsAutoInvoice(Integer isAutoInvoice) {
		this.isAutoInvoice = isAutoInvoice;
	}
	public void setCustomerErpCode(String customerErpCode) {
		this.customerErpCode = customerErpCode;
	}
	public void setCompanyPhone(String companyPhone) {
		this.companyPhone = companyPhone;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}
	public void setBusinessTypeList(List<Integer> businessTypeList) {
		this.businessTypeList = businessTypeList;
	}
	public void setCurrencyStr(String currencyStr) {
		this.currencyStr = currencyStr;
	}
	public void setDepartmentLevelList(List<DgOrganizationLevelDto> departmentLevelList) {
		this.departmentLevelList = departmentLevelList;
	}
	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}
	/**
	 * Stores the extension object by reference; null is allowed, and the getter then returns null.
	 */
	public void setExtensionDto(com.brasanor.yundt.cube.center.customer.dto.entity.CsOrgCustomerRelationDtoExtension extensionDto){
		this.extensionDto = extensionDto;
	}
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	public void setOverseasTransactionWayList(List<String> overseasTransactionWayList) {
		this.overseasTransactionWayList = overseasTransactionWayList;
	}
	public void setCustomerGroup(Long customerGroup) {
		this.customerGroup = customerGroup;
	}
	public void setCurrencyList(List<String> currencyList) {
		this.currencyList = currencyList;
	}
	public void setBusinessTypeListStr(String businessTypeListStr) {
		this.businessTypeListStr = businessTypeListStr;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setShopIdList(List<Long> shopIdList) {
		this.shopIdList = shopIdList;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	public void setEnterpriseIdList(List<Long> enterpriseIdList) {
		this.enterpriseIdList = enterpriseIdList;
	}
	public void setCustomerCompanyId(Long customerCompanyId) {
		this.customerCompanyId = customerCompanyId;
	}
	public void setPaymentConditionStr(String paymentConditionStr) {
		this.paymentConditionStr = paymentConditionStr;
	}
	public void setCustomerGroupName(String customerGroupName) {
		this.customerGroupName = customerGroupName;
	}
	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}
	public void setPaymentPeriod(Integer paymentPeriod) {
		this.paymentPeriod = paymentPeriod;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setCustomerGroupId(Long customerGroupId) {
		this.customerGroupId = customerGroupId;
	}
	public void setContractContact(String contractContact) {
		this.contractContact = contractContact;
	}
	public void setIsPaymentPeriod(Integer isPaymentPeriod) {
		this.isPaymentPeriod = isPaymentPeriod;
	}
	public void setAuthFee(Integer authFee) {
		this.authFee = authFee;
	}
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
	public void setDepartmentList(List<DgCsRRelationDepartmentDto> departmentList) {
		this.departmentList = departmentList;
	}
	public void setSalesmanIdList(List<Long> salesmanIdList) {
		this.salesmanIdList = salesmanIdList;
	}
	public void setIsSecurityDeposit(Integer isSecurityDeposit) {
		this.isSecurityDeposit = isSecurityDeposit;
	}
	public void setEnterpriseList(List<DgCsRRelationEnterpriseDto> enterpriseList) {
		this.enterpriseList = enterpriseList;
	}
	public void setCustomerTypeId(Long customerTypeId) {
		this.customerTypeId = customerTypeId;
	}
	public void setCreditCode(String creditCode) {
		this.creditCode = creditCode;
	}
	public void setShopList(List<CsRRelationShopDto> shopList) {
		this.shopList = shopList;
	}
	public void setOverseasTransactionWayStr(String overseasTransactionWayStr) {
		this.overseasTransactionWayStr = overseasTransactionWayStr;
	}
	public void setGroupOrganizationId(String groupOrganizationId) {
		this.groupOrganizationId = groupOrganizationId;
	}
	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}
	public void setSalesmanList(List<DgTransactionSalesmanReqDto> salesmanList) {
		this.salesmanList = salesmanList;
	}
	public void setContractPhone(String contractPhone) {
		this.contractPhone = contractPhone;
	}
	public void setConsignmentBusiness(Integer consignmentBusiness) {
		this.consignmentBusiness = consignmentBusiness;
	}
	public void setEffectiveEndTime(Date effectiveEndTime) {
		this.effectiveEndTime = effectiveEndTime;
	}
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
	public void setUnfreezeWay(Integer unfreezeWay) {
		this.unfreezeWay = unfreezeWay;
	}
	public void setPaymentPeriodLimit(java.math.BigDecimal paymentPeriodLimit) {
		this.paymentPeriodLimit = paymentPeriodLimit;
	}
	public void setEnOrganizationId(Long enOrganizationId) {
		this.enOrganizationId = enOrganizationId;
	}
	public void setGroupCustomerTypeId(String groupCustomerTypeId) {
		this.groupCustomerTypeId = groupCustomerTypeId;
	}
	public void setParentCustomerExternalCode(String parentCustomerExternalCode) {
		this.parentCustomerExternalCode = parentCustomerExternalCode;
	}
	public void setCustomerTypeName(String customerTypeName) {
		this.customerTypeName = customerTypeName;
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
	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}
	public void setParentCustomerCode(String parentCustomerCode) {
		this.parentCustomerCode = parentCustomerCode;
	}
	public void setEnterpriseId(Long enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}
	public void setRootOrganizationId(Long rootOrganizationId) {
		this.rootOrganizationId = rootOrganizationId;
	}
	public void setEffectiveBeginTime(Date effectiveBeginTime) {
		this.effectiveBeginTime = effectiveBeginTime;
	}

	/**
	 * Getters return the field as stored, so every field that was never set yields null. Long and
	 * Integer results must be null-checked before unboxing.
	 */
	public String getParentCustomerName() {
		return parentCustomerName;
	}
	public String getCustomerCompanyName() {
		return customerCompanyName;
	}
	public Long getDepartmentId() {
		return departmentId;
	}
	public String getDepartmentCode() {
		return departmentCode;
	}
	public String getCustomerRepeat() {
    	return customerRepeat;
    }
	public java.math.BigDecimal getBroadcastPromotionalFees() {
    	return broadcastPromotionalFees;
    }
	public java.math.BigDecimal getSecurityDeposit() {
    	return securityDeposit;
    }
	public Long getOrganizationId() {
    	return organizationId;
    }
	public String getLegalName() {
    	return legalName;
    }
	public Long getParentCustomerId() {
    	return parentCustomerId;
    }
	/**
	 * Returns the stored list itself. Adding or removing elements through it changes this DTO and
	 * any other holder of the same list.
	 */
	public List<String> getPaymentConditionList(){
		return paymentConditionList;
	}
	public Integer getCustomerType() {
    	return customerType;
    }
	public List<DgBusinessAreaLevelDto> getBusinessAreaLevelList(){
		return businessAreaLevelList;
	}
	public Integer getIsAutoInvoice() {
    	return isAutoInvoice;
    }
	public String getCustomerErpCode() {
    	return customerErpCode;
    }
	public String getCompanyPhone() {
    	return companyPhone;
    }
	public String getAreaName() {
    	return areaName;
    }
	public Long getLevelId() {
    	return levelId;
    }
	public List<Integer> getBusinessTypeList() {
		return businessTypeList;
	}
	public String getCurrencyStr() {
		return currencyStr;
	}
	public List<DgOrganizationLevelDto> getDepartmentLevelList() {
		return departmentLevelList;
	}
	public Long getShopId() {
    	return shopId;
    }
	/**
	 * The short name here resolves to the same package type as the fully qualified field
	 * declaration, so no conversion takes place.
	 */
	public CsOrgCustomerRelationDtoExtension getExtensionDto(){
    	return extensionDto;
    }
	public String getDepartmentName() {
    	return departmentName;
    }
	public String getOrganizationName() {
    	return organizationName;
    }
	public List<String> getOverseasTransactionWayList(){
		return overseasTransactionWayList;
	}
	public Long getCustomerGroup() {
    	return customerGroup;
    }
	public List<String> getCurrencyList(){
		return currencyList;
	}
	public String getBusinessTypeListStr() {
    	return businessTypeListStr;
    }
	public String getCustomerName() {
    	return customerName;
    }
	public List<Long> getShopIdList() {
		return shopIdList;
	}
	public String getAreaCode() {
    	return areaCode;
    }
	public List<Long> getEnterpriseIdList() {
		return enterpriseIdList;
	}
	public Long getCustomerCompanyId() {
    	return customerCompanyId;
    }
	public String getPaymentConditionStr() {
    	return paymentConditionStr;
    }
	public String getCustomerGroupName() {
    	return customerGroupName;
    }
	public String getOrganizationCode() {
    	return organizationCode;
    }
	public Integer getPaymentPeriod() {
    	return paymentPeriod;
    }
	public Integer getStatus() {
    	return status;
    }
	public Long getCustomerGroupId() {
    	return customerGroupId;
    }
	public String getContractContact() {
    	return contractContact;
    }
	public Integer getIsPaymentPeriod() {
    	return isPaymentPeriod;
    }
	public Integer getAuthFee() {
    	return authFee;
    }
	public String getCustomerCode() {
    	return customerCode;
    }
	/**
	 * Returns the live list that setDepartmentList stored, or null if it was never set.
	 */
	public List<DgCsRRelationDepartmentDto> getDepartmentList() {
		return departmentList;
	}
	public List<Long> getSalesmanIdList() {
		return salesmanIdList;
	}
	public Integer getIsSecurityDeposit() {
    	return isSecurityDeposit;
    }
	public List<DgCsRRelationEnterpriseDto> getEnterpriseList() {
		return enterpriseList;
	}
	public Long getCustomerTypeId() {
    	return customerTypeId;
    }
	public String getCreditCode() {
    	return creditCode;
    }
	public List<CsRRelationShopDto> getShopList() {
		return shopList;
	}
	public String getOverseasTransactionWayStr() {
    	return overseasTransactionWayStr;
    }
	public String getGroupOrganizationId() {
    	return groupOrganizationId;
    }
	public Long getCustomerId() {
    	return customerId;
    }
	/**
	 * Returns the same list object that was passed to setSalesmanList, so elements added by a
	 * caller appear to later readers.
	 */
	public List<DgTransactionSalesmanReqDto> getSalesmanList() {
		return salesmanList;
	}
	public String getContractPhone() {
    	return contractPhone;
    }
	public Integer getConsignmentBusiness() {
    	return consignmentBusiness;
    }
	/**
	 * Returns the stored Date object, not a copy, so calling setTime on the result changes this
	 * DTO's end time.
	 */
	public Date getEffectiveEndTime() {
    	return effectiveEndTime;
    }
	public String getLevelName() {
    	return levelName;
    }
	public Integer getUnfreezeWay() {
    	return unfreezeWay;
    }
	public java.math.BigDecimal getPaymentPeriodLimit() {
    	return paymentPeriodLimit;
    }
	public Long getEnOrganizationId() {
    	return enOrganizationId;
    }
	public String getGroupCustomerTypeId() {
    	return groupCustomerTypeId;
    }
	public String getParentCustomerExternalCode() {
    	return parentCustomerExternalCode;
    }
	public String getCustomerTypeName() {
    	return customerTypeName;
    }
	/**
	 * The exit time is stored separately from the effective period, and no ordering against
	 * effectiveEndTime is checked.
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
	public String getCompanyAddress() {
    	return companyAddress;
    }
	public String getParentCustomerCode() {
    	return parentCustomerCode;
    }
	public Long getEnterpriseId() {
    	return enterpriseId;
    }
	public Integer getBusinessType() {
    	return businessType;
    }
	public Long getRootOrganizationId() {
    	return rootOrganizationId;
    }
	/**
	 * Returns the begin time as stored. It may be null, or later than effectiveEndTime, since no
	 * setter compares the two.
	 */
	public Date getEffectiveBeginTime() {
    	return effectiveBeginTime;
    }
}
