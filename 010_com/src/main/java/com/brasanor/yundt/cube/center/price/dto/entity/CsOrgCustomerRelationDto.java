/*
 * Carries one customer's trading relationship as plain fields with no logic. The fields cover the
 * customer's names and codes, its parent dealer, the sales organization and department with their
 * level chain, business area, customer level, group and type, signing companies, shops and
 * salesmen. Several of these appear both as a single id and as a list of ids or of nested DTOs,
 * for example shopId, shopIdList and shopList. Every setter and getter touches only its own field,
 * so filling one form never fills or checks the others, and a caller must set each form a consumer
 * reads.
 */
package com.brasanor.yundt.cube.center.price.dto.entity;

import com.brasanor.yundt.cube.center.customer.dto.entity.CsRRelationShopDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.DgCsRRelationDepartmentDto;
import com.brasanor.yundt.cube.center.customer.dto.entity.DgCsRRelationEnterpriseDto;
import com.brasanor.yundt.cube.center.customer.dto.request.DgTransactionSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgOrganizationLevelDto;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The annotations only drive the Swagger-generated API documentation; the value strings become the
 * documented descriptions and have no effect on how a field is stored.
 */
@ApiModel(value = "CsOrgCustomerRelationDto", description = "客户交易关系表传输对象")
public class CsOrgCustomerRelationDto extends BaseDto {

	/**
	 * The parent dealer is described by four independent fields (parentCustomerId,
	 * parentCustomerCode, parentCustomerExternalCode, parentCustomerName); setting the id does not
	 * look up or fill the others.
	 */
	@ApiModelProperty(name = "parentCustomerName", value = "父客户名称（上级经销商名称）")
	private String parentCustomerName;

	@ApiModelProperty(name = "customerCompanyName", value = "客户公司名称")
	private String customerCompanyName;

	/**
	 * Per the annotations the department fields also stand for the sales organization, yet
	 * organizationId, organizationCode and organizationName are separate fields, and nothing here
	 * keeps the two groups equal.
	 */
	@ApiModelProperty(name = "departmentId", value = "销售部门id（销售组织id）")
	private Long departmentId;

	@ApiModelProperty(name = "departmentCode", value = "销售部门编码（销售组织编码）")
	private String departmentCode;

	@ApiModelProperty(name = "organizationId", value = "销售组织id")
	private Long organizationId;

	@ApiModelProperty(name = "parentCustomerId", value = "父客户id（上级经销商id）")
	private Long parentCustomerId;

	/**
	 * Annotated as 1 for a trading customer and 2 for a terminal customer, but as an Integer it
	 * accepts any value or null; compare with equals or after a null check, because == on two
	 * Integer objects compares identity, not value.
	 */
	@ApiModelProperty(name = "customerType", value = "1：交易客户，2：终端客户")
	private Integer customerType;

	@ApiModelProperty(name = "customerErpCode", value = "客户ERP编码")
	private String customerErpCode;

	@ApiModelProperty(name = "areaName", value = "areaName")
	private String areaName;

	@ApiModelProperty(name = "levelId", value = "客户等级id")
	private Long levelId;

	/**
	 * The list and the single businessType further down are separate fields; for example, a list
	 * of [1, 3] leaves businessType null unless it is set too.
	 */
	@ApiModelProperty(name = "businessTypeList", value = "业务类型 1传统经销 2电商分销 3直营客户")
	private List<Integer> businessTypeList;

	/**
	 * Holds the department's level chain as given by the caller; this class imposes no ordering or
	 * depth on the list.
	 */
	@ApiModelProperty(name = "departmentLevelList", value = "销售部门层级关系集合（销售组织层级关系集合）")
	private List<DgOrganizationLevelDto> departmentLevelList;

	/**
	 * Shops appear in three forms (shopId, shopIdList, shopList of CsRRelationShopDto) that are
	 * stored independently, so a consumer reading shopIdList sees null even when shopList was
	 * filled.
	 */
	@ApiModelProperty(name = "shopId", value = "签约店铺")
	private Long shopId;

	@ApiModelProperty(name = "departmentName", value = "销售部门名称（销售组织名称）")
	private String departmentName;

	@ApiModelProperty(name = "organizationName", value = "销售组织名称")
	private String organizationName;

	@ApiModelProperty(name = "customerName", value = "客户简称")
	private String customerName;

	@ApiModelProperty(name = "shopIdList", value = "店铺列表")
	private List<Long> shopIdList;

	@ApiModelProperty(name = "areaCode", value = "业务区域Code")
	private String areaCode;

	/**
	 * Signing companies likewise appear as enterpriseIdList, enterpriseList and the single
	 * enterpriseId, with enOrganizationId as a further separate id; none is derived from another.
	 */
	@ApiModelProperty(name = "enterpriseIdList", value = "签约公司id列表")
	private List<Long> enterpriseIdList;

	@ApiModelProperty(name = "customerCompanyId", value = "客户公司id")
	private Long customerCompanyId;

	@ApiModelProperty(name = "customerGroupName", value = "客户分组名称")
	private String customerGroupName;

	@ApiModelProperty(name = "organizationCode", value = "销售组织编码")
	private String organizationCode;

	/**
	 * Annotated as 4 for enabled and 5 for disabled; any other Integer, or null, is stored without
	 * complaint.
	 */
	@ApiModelProperty(name = "status", value = "状态：4：启用，5：禁用")
	private Integer status;

	@ApiModelProperty(name = "customerGroupId", value = "客户分组")
	private Long customerGroupId;

	@ApiModelProperty(name = "customerCode", value = "客户编码")
	private String customerCode;

	@ApiModelProperty(name = "departmentList", value = "部门（人力组织）列表")
	private List<DgCsRRelationDepartmentDto> departmentList;

	/**
	 * salesmanIdList and salesmanList (DgTransactionSalesmanReqDto objects) are filled
	 * independently, so their sizes and contents need not match.
	 */
	@ApiModelProperty(name = "salesmanIdList", value = "业务员id")
	private List<Long> salesmanIdList;

	@ApiModelProperty(name = "enterpriseList", value = "签约公司列表")
	private List<DgCsRRelationEnterpriseDto> enterpriseList;

	@ApiModelProperty(name = "customerTypeId", value = "客户类型")
	private Long customerTypeId;

	@ApiModelProperty(name = "creditCode", value = "客户公司信用代码")
	private String creditCode;

	@ApiModelProperty(name = "shopList", value = "店铺列表")
	private List<CsRRelationShopDto> shopList;

	@ApiModelProperty(name = "customerId", value = "客户id")
	private Long customerId;

	@ApiModelProperty(name = "salesmanList", value = "交易关系业务员")
	private List<DgTransactionSalesmanReqDto> salesmanList;

	/**
	 * A 0/1 flag kept as an Integer rather than a Boolean, so null is a third state meaning "not
	 * supplied".
	 */
	@ApiModelProperty(name = "consignmentBusiness", value = "是否寄售业务 0：否 1：是")
	private Integer consignmentBusiness;

	@ApiModelProperty(name = "levelName", value = "客户等级名称")
	private String levelName;

	@ApiModelProperty(name = "enOrganizationId", value = "签约公司对应组织id")
	private Long enOrganizationId;

	@ApiModelProperty(name = "parentCustomerExternalCode", value = "父客户外部编码（上级经销商外部编码）")
	private String parentCustomerExternalCode;

	@ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
	private String customerTypeName;

	@ApiModelProperty(name = "areaId", value = "业务区域id")
	private Long areaId;

	@ApiModelProperty(name = "customerExternalCode", value = "客户外部编码")
	private String customerExternalCode;

	@ApiModelProperty(name = "parentCustomerCode", value = "父客户编码（上级经销商编码）")
	private String parentCustomerCode;

	@ApiModelProperty(name = "enterpriseId", value = "签约公司id")
	private Long enterpriseId;

	@ApiModelProperty(name = "businessType", value = "客户业务类型")
	private Integer businessType;

	/**
	 * 根节点
	 */
	@ApiModelProperty(name = "rootOrganizationId", value = "根节点[销售组织id]")
	private Long rootOrganizationId;

	/**
	 * Setters are bare assignments with no validation, trimming or null checks.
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

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public void setParentCustomerId(Long parentCustomerId) {
		this.parentCustomerId = parentCustomerId;
	}

	public void setCustomerType(Integer customerType) {
		this.customerType = customerType;
	}

	public void setCustomerErpCode(String customerErpCode) {
		this.customerErpCode = customerErpCode;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}

	/**
	 * List setters store the caller's reference itself, so later changes the caller makes to that
	 * list show through this object, and the reverse.
	 */
	public void setBusinessTypeList(List<Integer> businessTypeList) {
		this.businessTypeList = businessTypeList;
	}

	public void setDepartmentLevelList(List<DgOrganizationLevelDto> departmentLevelList) {
		this.departmentLevelList = departmentLevelList;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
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

	public void setCustomerGroupName(String customerGroupName) {
		this.customerGroupName = customerGroupName;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setCustomerGroupId(Long customerGroupId) {
		this.customerGroupId = customerGroupId;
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

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public void setSalesmanList(List<DgTransactionSalesmanReqDto> salesmanList) {
		this.salesmanList = salesmanList;
	}

	public void setConsignmentBusiness(Integer consignmentBusiness) {
		this.consignmentBusiness = consignmentBusiness;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setEnOrganizationId(Long enOrganizationId) {
		this.enOrganizationId = enOrganizationId;
	}

	public void setParentCustomerExternalCode(String parentCustomerExternalCode) {
		this.parentCustomerExternalCode = parentCustomerExternalCode;
	}

	public void setCustomerTypeName(String customerTypeName) {
		this.customerTypeName = customerTypeName;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public void setCustomerExternalCode(String customerExternalCode) {
		this.customerExternalCode = customerExternalCode;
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

	/**
	 * Sets the root sales organization id independently of organizationId and of
	 * departmentLevelList.
	 */
	public void setRootOrganizationId(Long rootOrganizationId) {
		this.rootOrganizationId = rootOrganizationId;
	}

	public String getParentCustomerName() {
		return this.parentCustomerName;
	}

	public String getCustomerCompanyName() {
		return this.customerCompanyName;
	}

	public Long getDepartmentId() {
		return this.departmentId;
	}

	public String getDepartmentCode() {
		return this.departmentCode;
	}

	public Long getOrganizationId() {
		return this.organizationId;
	}

	public Long getParentCustomerId() {
		return this.parentCustomerId;
	}

	public Integer getCustomerType() {
		return this.customerType;
	}

	public String getCustomerErpCode() {
		return this.customerErpCode;
	}

	public String getAreaName() {
		return this.areaName;
	}

	public Long getLevelId() {
		return this.levelId;
	}

	/**
	 * Returns the stored list reference itself, which is null when never set, so check for null
	 * before iterating; changes made through the returned list alter this object's state.
	 */
	public List<Integer> getBusinessTypeList() {
		return this.businessTypeList;
	}

	public List<DgOrganizationLevelDto> getDepartmentLevelList() {
		return this.departmentLevelList;
	}

	public Long getShopId() {
		return this.shopId;
	}

	public String getDepartmentName() {
		return this.departmentName;
	}

	public String getOrganizationName() {
		return this.organizationName;
	}

	public String getCustomerName() {
		return this.customerName;
	}

	public List<Long> getShopIdList() {
		return this.shopIdList;
	}

	public String getAreaCode() {
		return this.areaCode;
	}

	public List<Long> getEnterpriseIdList() {
		return this.enterpriseIdList;
	}

	public Long getCustomerCompanyId() {
		return this.customerCompanyId;
	}

	public String getCustomerGroupName() {
		return this.customerGroupName;
	}

	public String getOrganizationCode() {
		return this.organizationCode;
	}

	/**
	 * May return null; unboxing into an int, as in `int s = dto.getStatus()`, then throws
	 * NullPointerException.
	 */
	public Integer getStatus() {
		return this.status;
	}

	public Long getCustomerGroupId() {
		return this.customerGroupId;
	}

	public String getCustomerCode() {
		return this.customerCode;
	}

	public List<DgCsRRelationDepartmentDto> getDepartmentList() {
		return this.departmentList;
	}

	public List<Long> getSalesmanIdList() {
		return this.salesmanIdList;
	}

	public List<DgCsRRelationEnterpriseDto> getEnterpriseList() {
		return this.enterpriseList;
	}

	public Long getCustomerTypeId() {
		return this.customerTypeId;
	}

	public String getCreditCode() {
		return this.creditCode;
	}

	public List<CsRRelationShopDto> getShopList() {
		return this.shopList;
	}

	public Long getCustomerId() {
		return this.customerId;
	}

	public List<DgTransactionSalesmanReqDto> getSalesmanList() {
		return this.salesmanList;
	}

	/**
	 * Null when the flag was never set; compare against 0 or 1 with equals instead of unboxing.
	 */
	public Integer getConsignmentBusiness() {
		return this.consignmentBusiness;
	}

	public String getLevelName() {
		return this.levelName;
	}

	public Long getEnOrganizationId() {
		return this.enOrganizationId;
	}

	public String getParentCustomerExternalCode() {
		return this.parentCustomerExternalCode;
	}

	public String getCustomerTypeName() {
		return this.customerTypeName;
	}

	public Long getAreaId() {
		return this.areaId;
	}

	public String getCustomerExternalCode() {
		return this.customerExternalCode;
	}

	public String getParentCustomerCode() {
		return this.parentCustomerCode;
	}

	public Long getEnterpriseId() {
		return this.enterpriseId;
	}

	public Integer getBusinessType() {
		return this.businessType;
	}

	/**
	 * Returns null when no root organization was set; nothing here derives it from organizationId
	 * or departmentLevelList.
	 */
	public Long getRootOrganizationId() {
		return this.rootOrganizationId;
	}
}
