/*
 * Holds one customer record as a flat set of nullable fields that a response can return, with one
 * getter and one setter per field and no other logic. Values go in only through the setters and
 * come back out of the getters unchanged, so the code that fills the object decides every value
 * and this class checks none of them. Several facts appear in more than one form, such as the
 * single and comma-separated region and salesman fields, and nothing here keeps those forms in
 * step. Swagger annotations describe each field for the generated API model, and their text lists
 * the coded values that several Integer and String fields take.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * Extends BaseRespDto, so any members that class declares travel with these fields. Every accessor
 * below reads or writes only a field declared in this class.
 */
@ApiModel(value = "CustomerRespDto", description = "客户信息响应Dto")
public class CustomerRespDto extends BaseRespDto {

	/**
	 * Fixes the stream identifier that Java serialization uses for this class. If instances are
	 * serialized, changing it makes data written under the old value fail to deserialize, so leave
	 * it as is when adding or removing fields.
	 */
	private static final long serialVersionUID = -1649362530771212709L;

	@ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
	private Long orgInfoId;

	@ApiModelProperty(name = "userId", value = "管理员ID")
	private Long userId;

	@ApiModelProperty(name = "parentCustomerId", value = "父客户ID")
	private Long parentCustomerId;

	@ApiModelProperty(name = "parentCustomerName", value = "父客户名称")
	private String parentCustomerName;

	@ApiModelProperty(name = "name", value = "名称")
	private String name;

	@ApiModelProperty(name = "code", value = "编号")
	private String code;

	@ApiModelProperty(name = "customerTypeId", value = "客户类型ID")
	private Long customerTypeId;

	@ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
	private String customerTypeName;

	@ApiModelProperty(name = "regionId", value = "区域ID")
	private Long regionId;

	@ApiModelProperty(name = "regionCode", value = "区域编码")
	private String regionCode;

	/**
	 * List form of the region codes. The setter stores the caller's list itself, so later changes
	 * to that list show through this object.
	 */
	@ApiModelProperty(name = "regionCodeList", value = "区域编码集合")
	private List<String> regionCodeList;

	/**
	 * Joined text form of the region codes, for example two codes written as "A1,B2". No code here
	 * derives it from regionCodeList or the reverse, so whoever fills the object must set both if
	 * both are read.
	 */
	@ApiModelProperty(name = "regionCodes", value = "所属区域编码，多个用英文逗号隔开")
	private String regionCodes;

	@ApiModelProperty(name = "region", value = "区域名称")
	private String region;

	@ApiModelProperty(name = "externalCode", value = "外部编码")
	private String externalCode;

	/**
	 * Coded flag, 1 for yes and 0 for no. Because the type is Integer, null is a third state that
	 * callers must handle before unboxing.
	 */
	@ApiModelProperty(name = "financialPrint", value = "是否打印金額連  1：是  0：否")
	private Integer financialPrint;

	@ApiModelProperty(name = "provinceCode", value = "省份编码")
	private String provinceCode;

	@ApiModelProperty(name = "province", value = "省份")
	private String province;

	@ApiModelProperty(name = "cityCode", value = "地市编码")
	private String cityCode;

	@ApiModelProperty(name = "city", value = "地市")
	private String city;

	@ApiModelProperty(name = "countyCode", value = "区编码")
	private String countyCode;

	@ApiModelProperty(name = "county", value = "区")
	private String county;

	@ApiModelProperty(name = "country", value = "国家")
	private String country;

	@ApiModelProperty(name = "address", value = "详细地址")
	private String address;

	/**
	 * Comma-separated salesman IDs held as text rather than as numbers. Pairing each ID with an
	 * entry in salesmanNames by position is left to the code that fills and reads them, since this
	 * class does not split or check either string.
	 */
	@ApiModelProperty(name = "salesmanIds", value = "业务员ID，多个用英文逗号隔开")
	private String salesmanIds;

	@ApiModelProperty(name = "salesmanNames", value = "业务员名称 多个用英文逗号隔开")
	private String salesmanNames;

	/**
	 * Single-salesman fields that exist beside the comma-separated pair above. Either form may be
	 * filled without the other.
	 */
	@ApiModelProperty(name = "salesmanId", value = "业务员")
	private Long salesmanId;

	@ApiModelProperty(name = "salesmanName", value = "业务员名称")
	private String salesmanName;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * Status comes in three separate fields: a Long ID, an Integer account status and a display
	 * name. None of them is derived from another here.
	 */
	@ApiModelProperty(name = "statusId", value = "状态")
	private Long statusId;

	@ApiModelProperty(name = "accountStatus", value = "客户账号状态")
	private Integer accountStatus;

	@ApiModelProperty(name = "statusName", value = "客户状态名称")
	private String statusName;

	@ApiModelProperty(name = "customerGroupId", value = "客户分组id")
	private Long customerGroupId;

	@ApiModelProperty(name = "customerGroupName", value = "客户分组名")
	private String customerGroupName;

	/**
	 * This field and customerId carry no ApiModelProperty annotation, so the generated model gives
	 * them no description. They are still ordinary fields with accessors like the rest.
	 */
	private String customerName;

	private Long customerId;

	/**
	 * Coded as 0 for disabled and 1 for enabled. Any other value, or null, passes through
	 * unchecked.
	 */
	@ApiModelProperty(name = "recordStatus", value = "记录状态（0.停用，1.启用）")
	private Integer recordStatus;

	/**
	 * Coded as 0 to hide the ordering-on-behalf button and 1 to show it.
	 */
	@ApiModelProperty(name = "valetFlag", value = "代客下单按钮是否显示，0：否；1：是")
	private Integer valetFlag;

	@ApiModelProperty(name = "instanceId", value = "应用实例ID")
	private Long instanceId;

	@ApiModelProperty(name = "tenantId", value = "租户ID")
	private Long tenantId;

	@ApiModelProperty(name = "levelId", value = "客户级别id")
	private Long levelId;

	@ApiModelProperty(name = "levelName", value = "客户级别名称")
	private String levelName;

	/**
	 * Per its annotation, this holds the ID of the upstream organisation that maps to the owning
	 * merchant, not a merchant ID as such. merchantName follows the same rule.
	 */
	@ApiModelProperty(name = "merchantId", value = "所属商家（实际存的是所属商家对应的组织即上游组织）")
	private Long merchantId;

	/**
	 * Integer code where 1 is brand owner, 2 is distributor and 3 is retailer. It is separate from
	 * customerTypeId and customerTypeName, which this class does not link to it.
	 */
	@ApiModelProperty(name = "type", value = "客户类型（1：品牌商，2：经销商，3：零售商）")
	private Integer type;

	/**
	 * Nested company details, stored as the same object reference passed to the setter.
	 */
	@ApiModelProperty(name = "companyInfoDto", value = "公司信息")
	private CompanyInfoDto companyInfoDto;

	@ApiModelProperty(value = "用户名/登录名/登录账号")
	private String userName;

	@ApiModelProperty(name = "merchantName", value = "所属商家名称（实际存的是所属商家对应的组织即上游组织）")
	private String merchantName;

	/**
	 * String code taken from WAIT_AUDIT, AUDIT_REJECT, AUDIT_PASS, INVALID or DRAFT. Since it is
	 * plain text, a comparison fails on any difference in case or spelling.
	 */
	@ApiModelProperty(name = "auditStatus", value = "审核状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过、INVALID：作废、DRAFT：草稿）")
	private String auditStatus;

	@ApiModelProperty(name = "regionNames", value = "区域名称 多个用英文逗号隔开")
	private String regionNames;

	/**
	 * Integer code: 1 not settled, 2 applying, 3 settled and enabled, 4 disabled.
	 */
	@ApiModelProperty(name = "settleStatus", value = "入驻状态（1：未入驻、2：申请中、3：已入驻(启用)、4：禁用）")
	private Integer settleStatus;

	@ApiModelProperty(value = "组织名称(公司名称)")
	private String orgName;

	@ApiModelProperty(name = "auditDesc", value = "审核意见")
	private String auditDesc;

	/**
	 * A mutable java.util.Date, so the getter hands out the stored instance and a caller that
	 * changes it changes this object too. The same holds for applyTime and certificationDeadline.
	 */
	@ApiModelProperty(name = "auditTime", value = "审核时间")
	private Date auditTime;

	@ApiModelProperty(name = "applyPerson", value = "申请人")
	private String applyPerson;

	@ApiModelProperty(name = "applyTime", value = "申请时间")
	private Date applyTime;

	/**
	 * String code, either ADD or UPDATE.
	 */
	@ApiModelProperty(name = "applyType", value = "申请类型（ADD：新增、UPDATE：修改）")
	private String applyType;

	/**
	 * Although its description reads as customer ID, this is a String, unlike the Long customerId
	 * field.
	 */
	@ApiModelProperty(name = "thirdPartyId", value = "客户ID")
	private String thirdPartyId;

	@ApiModelProperty(name = "aliasname", value = "客户简称")
	private String aliasname;

	@ApiModelProperty(name = "easCode", value = "EAS编码")
	private String easCode;

	@ApiModelProperty(name = "signingCompany", value = "签署公司")
	private String signingCompany;

	/**
	 * Coded as 0 for no and 1 for yes. certificationDeadline is kept separately and is not cleared
	 * or checked against this flag.
	 */
	@ApiModelProperty(name = "ifCertification", value = "是否认证统一社会信用代码  0否，1是")
	private Integer ifCertification;

	@ApiModelProperty(name = "certificationDeadline", value = "认证截止时间")
	private Date certificationDeadline;

	@ApiModelProperty(name = "creditCode", value = "社会统一信用代码")
	private String creditCode;

	/**
	 * Integer code: 1 means the merchant ships, 2 means the manufacturer ships.
	 */
	@ApiModelProperty(name = "deliverMethod", value = "发货方式  1：商家发货  2：厂家发货")
	private Integer deliverMethod;

	/**
	 * This field and the two after it are 1 for yes and 0 for no; null stays possible.
	 */
	@ApiModelProperty(name = "reportsPrint", value = "是否打印质检报告：1是，0否")
	private Integer reportsPrint;

	@ApiModelProperty(name = "extraMaterial", value = "是否有额外资料：1是，0否")
	private Integer extraMaterial;

	@ApiModelProperty(name = "shipmentEnterprise", value = "是否为物流商：1是，0否")
	private Integer shipmentEnterprise;

	/**
	 * Integer flag whose annotation lists no codes. The getter name getIsWarehouseEnable makes the
	 * bean property name isWarehouseEnable.
	 */
	@ApiModelProperty(name = "isWarehouseEnable", value = "是否开启仓库")
	private Integer isWarehouseEnable;


	/**
	 * Each getter returns its field as stored. Null means the field was never set, or was set to
	 * null, since no defaults are assigned.
	 */
	public Long getOrgInfoId() {
		return orgInfoId;
	}

	public Long getUserId() {
		return userId;
	}

	public Long getParentCustomerId() {
		return parentCustomerId;
	}

	public String getParentCustomerName() {
		return parentCustomerName;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public Long getCustomerTypeId() {
		return customerTypeId;
	}

	public String getCustomerTypeName() {
		return customerTypeName;
	}

	public Long getRegionId() {
		return regionId;
	}

	public String getRegionCode() {
		return regionCode;
	}

	/**
	 * Returns the stored list itself, so adding to or removing from the result changes this
	 * object's list.
	 */
	public List<String> getRegionCodeList() {
		return regionCodeList;
	}

	public String getRegionCodes() {
		return regionCodes;
	}

	public String getRegion() {
		return region;
	}

	public String getExternalCode() {
		return externalCode;
	}

	public Integer getFinancialPrint() {
		return financialPrint;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public String getProvince() {
		return province;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCity() {
		return city;
	}

	public String getCountyCode() {
		return countyCode;
	}

	public String getCounty() {
		return county;
	}

	public String getCountry() {
		return country;
	}

	public String getAddress() {
		return address;
	}

	public String getSalesmanIds() {
		return salesmanIds;
	}

	public String getSalesmanNames() {
		return salesmanNames;
	}

	public Long getSalesmanId() {
		return salesmanId;
	}

	public String getSalesmanName() {
		return salesmanName;
	}

	public String getRemark() {
		return remark;
	}

	public Long getStatusId() {
		return statusId;
	}

	public Integer getAccountStatus() {
		return accountStatus;
	}

	public String getStatusName() {
		return statusName;
	}

	public Long getCustomerGroupId() {
		return customerGroupId;
	}

	public String getCustomerGroupName() {
		return customerGroupName;
	}

	public String getCustomerName() {
		return customerName;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public Integer getRecordStatus() {
		return recordStatus;
	}

	public Integer getValetFlag() {
		return valetFlag;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public Long getLevelId() {
		return levelId;
	}

	public String getLevelName() {
		return levelName;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Integer getType() {
		return type;
	}

	public CompanyInfoDto getCompanyInfoDto() {
		return companyInfoDto;
	}

	public String getUserName() {
		return userName;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public String getRegionNames() {
		return regionNames;
	}

	public Integer getSettleStatus() {
		return settleStatus;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getAuditDesc() {
		return auditDesc;
	}

	/**
	 * Returns the stored Date instance, not a copy.
	 */
	public Date getAuditTime() {
		return auditTime;
	}

	public String getApplyPerson() {
		return applyPerson;
	}

	public Date getApplyTime() {
		return applyTime;
	}

	public String getApplyType() {
		return applyType;
	}

	public String getThirdPartyId() {
		return thirdPartyId;
	}

	public String getAliasname() {
		return aliasname;
	}

	public String getEasCode() {
		return easCode;
	}

	public String getSigningCompany() {
		return signingCompany;
	}

	public Integer getIfCertification() {
		return ifCertification;
	}

	public Date getCertificationDeadline() {
		return certificationDeadline;
	}

	public String getCreditCode() {
		return creditCode;
	}

	public Integer getDeliverMethod() {
		return deliverMethod;
	}

	public Integer getReportsPrint() {
		return reportsPrint;
	}

	public Integer getExtraMaterial() {
		return extraMaterial;
	}

	public Integer getShipmentEnterprise() {
		return shipmentEnterprise;
	}

	/**
	 * Returns null when unset, so unboxing to int without a check throws NullPointerException.
	 */
	public Integer getIsWarehouseEnable() {
		return isWarehouseEnable;
	}

	/**
	 * Each setter assigns its argument directly, with no validation, trimming or defaulting. Null
	 * is accepted and clears the field.
	 */
	public void setOrgInfoId(final Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public void setUserId(final Long userId) {
		this.userId = userId;
	}

	public void setParentCustomerId(final Long parentCustomerId) {
		this.parentCustomerId = parentCustomerId;
	}

	public void setParentCustomerName(final String parentCustomerName) {
		this.parentCustomerName = parentCustomerName;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public void setCustomerTypeId(final Long customerTypeId) {
		this.customerTypeId = customerTypeId;
	}

	public void setCustomerTypeName(final String customerTypeName) {
		this.customerTypeName = customerTypeName;
	}

	public void setRegionId(final Long regionId) {
		this.regionId = regionId;
	}

	public void setRegionCode(final String regionCode) {
		this.regionCode = regionCode;
	}

	/**
	 * Keeps a reference to the caller's list. regionCodes is left untouched, so the two forms can
	 * disagree.
	 */
	public void setRegionCodeList(final List<String> regionCodeList) {
		this.regionCodeList = regionCodeList;
	}

	/**
	 * Stores the joined text only. It does not parse it into regionCodeList.
	 */
	public void setRegionCodes(final String regionCodes) {
		this.regionCodes = regionCodes;
	}

	public void setRegion(final String region) {
		this.region = region;
	}

	public void setExternalCode(final String externalCode) {
		this.externalCode = externalCode;
	}

	public void setFinancialPrint(final Integer financialPrint) {
		this.financialPrint = financialPrint;
	}

	public void setProvinceCode(final String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setProvince(final String province) {
		this.province = province;
	}

	public void setCityCode(final String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCity(final String city) {
		this.city = city;
	}

	public void setCountyCode(final String countyCode) {
		this.countyCode = countyCode;
	}

	public void setCounty(final String county) {
		this.county = county;
	}

	public void setCountry(final String country) {
		this.country = country;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	/**
	 * Stores the comma-separated IDs as given. salesmanId and salesmanNames are not updated.
	 */
	public void setSalesmanIds(final String salesmanIds) {
		this.salesmanIds = salesmanIds;
	}

	public void setSalesmanNames(final String salesmanNames) {
		this.salesmanNames = salesmanNames;
	}

	public void setSalesmanId(final Long salesmanId) {
		this.salesmanId = salesmanId;
	}

	public void setSalesmanName(final String salesmanName) {
		this.salesmanName = salesmanName;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setStatusId(final Long statusId) {
		this.statusId = statusId;
	}

	public void setAccountStatus(final Integer accountStatus) {
		this.accountStatus = accountStatus;
	}

	public void setStatusName(final String statusName) {
		this.statusName = statusName;
	}

	public void setCustomerGroupId(final Long customerGroupId) {
		this.customerGroupId = customerGroupId;
	}

	public void setCustomerGroupName(final String customerGroupName) {
		this.customerGroupName = customerGroupName;
	}

	public void setCustomerName(final String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerId(final Long customerId) {
		this.customerId = customerId;
	}

	public void setRecordStatus(final Integer recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setValetFlag(final Integer valetFlag) {
		this.valetFlag = valetFlag;
	}

	public void setInstanceId(final Long instanceId) {
		this.instanceId = instanceId;
	}

	public void setTenantId(final Long tenantId) {
		this.tenantId = tenantId;
	}

	public void setLevelId(final Long levelId) {
		this.levelId = levelId;
	}

	public void setLevelName(final String levelName) {
		this.levelName = levelName;
	}

	public void setMerchantId(final Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setType(final Integer type) {
		this.type = type;
	}

	public void setCompanyInfoDto(final CompanyInfoDto companyInfoDto) {
		this.companyInfoDto = companyInfoDto;
	}

	public void setUserName(final String userName) {
		this.userName = userName;
	}

	public void setMerchantName(final String merchantName) {
		this.merchantName = merchantName;
	}

	public void setAuditStatus(final String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setRegionNames(final String regionNames) {
		this.regionNames = regionNames;
	}

	public void setSettleStatus(final Integer settleStatus) {
		this.settleStatus = settleStatus;
	}

	public void setOrgName(final String orgName) {
		this.orgName = orgName;
	}

	public void setAuditDesc(final String auditDesc) {
		this.auditDesc = auditDesc;
	}

	/**
	 * Keeps the caller's Date instance, so later changes the caller makes to it show up here.
	 */
	public void setAuditTime(final Date auditTime) {
		this.auditTime = auditTime;
	}

	public void setApplyPerson(final String applyPerson) {
		this.applyPerson = applyPerson;
	}

	public void setApplyTime(final Date applyTime) {
		this.applyTime = applyTime;
	}

	public void setApplyType(final String applyType) {
		this.applyType = applyType;
	}

	public void setThirdPartyId(final String thirdPartyId) {
		this.thirdPartyId = thirdPartyId;
	}

	public void setAliasname(final String aliasname) {
		this.aliasname = aliasname;
	}

	public void setEasCode(final String easCode) {
		this.easCode = easCode;
	}

	public void setSigningCompany(final String signingCompany) {
		this.signingCompany = signingCompany;
	}

	public void setIfCertification(final Integer ifCertification) {
		this.ifCertification = ifCertification;
	}

	public void setCertificationDeadline(final Date certificationDeadline) {
		this.certificationDeadline = certificationDeadline;
	}

	public void setCreditCode(final String creditCode) {
		this.creditCode = creditCode;
	}

	public void setDeliverMethod(final Integer deliverMethod) {
		this.deliverMethod = deliverMethod;
	}

	public void setReportsPrint(final Integer reportsPrint) {
		this.reportsPrint = reportsPrint;
	}

	public void setExtraMaterial(final Integer extraMaterial) {
		this.extraMaterial = extraMaterial;
	}

	public void setShipmentEnterprise(final Integer shipmentEnterprise) {
		this.shipmentEnterprise = shipmentEnterprise;
	}

	/**
	 * Assigns the flag as given. Any Integer, including null, is accepted.
	 */
	public void setIsWarehouseEnable(final Integer isWarehouseEnable) {
		this.isWarehouseEnable = isWarehouseEnable;
	}


}
