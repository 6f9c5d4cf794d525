/*
 * Carries a customer's business data in a request: sales organization, distribution channel,
 * department, price class, mode, customer type, war zone, business province, city and district,
 * business attributes, channel subdivisions, example area and department attributes, salesperson,
 * payment terms, status and a data permission value. Most attributes travel as a code plus a
 * readable name or description in two separate String fields, and nothing here keeps a pair
 * consistent. Every accessor only assigns or returns its field, so unset fields stay null and no
 * value is checked or converted.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="CustomerBusinessReqDto", description="客户业务数据Eo对象")
public class CustomerBusinessReqDto extends RequestDto{
	
	/**
	 * The id has an empty description; as a boxed Long it is null until set.
	 */
	@ApiModelProperty(name="id", value="")
	private Long id;
	
	/**
	 * customerCode and customerName are separate fields; setting one never fills the other.
	 */
	@ApiModelProperty(name="customerCode", value="客户编码")
	private String customerCode;
	
	@ApiModelProperty(name="customerName", value="客户名称")
	private String customerName;

	/**
	 * Sales organization, channel and department are each stored as a code field followed by its
	 * name field, both plain Strings with no format check.
	 */
	@ApiModelProperty(name="saleOrgCode", value="销售组织code")
	private String saleOrgCode;

	@ApiModelProperty(name="saleOrgName", value="销售组织描述")
	private String saleOrgName;

	@ApiModelProperty(name="channelCode", value="分销渠道code")
	private String channelCode;

	@ApiModelProperty(name="channelName", value="分销渠道描述")
	private String channelName;

	@ApiModelProperty(name="departmentOrgCode", value="部门code")
	private String departmentOrgCode;

	@ApiModelProperty(name="departmentOrgName", value="部门描述")
	private String departmentOrgName;

	/**
	 * The price class code and its description are stored side by side; nothing here looks either
	 * one up.
	 */
	@ApiModelProperty(name="typeCode", value="价格分类code")
	private String typeCode;

	@ApiModelProperty(name="typeName", value="价格分类描述")
	private String typeName;

	/**
	 * pattern and patternDescribe form a code and text pair; the patternDescribe accessors sit
	 * near the end of the class, after getStatus.
	 */
	@ApiModelProperty(name="pattern", value="模式")
	private String pattern;

	@ApiModelProperty(name="patternDescribe", value="模式描述")
	private String patternDescribe;

	/**
	 * customerTypeDescribe pairs with customerType; like patternDescribe its getter and setter
	 * come after the status accessors.
	 */
	@ApiModelProperty(name="customerType", value="客户类型")
	private String customerType;

	@ApiModelProperty(name="customerTypeDescribe", value="客户类型描述")
	private String customerTypeDescribe;

	/**
	 * War zone code and name come first, then the business province, city and district pairs, each
	 * given as code and name; nothing checks that a city belongs to the province sent with it.
	 */
	@ApiModelProperty(name="warZoneCode", value="战区code")
	private String warZoneCode;

	@ApiModelProperty(name="warZoneName", value="战区描述")
	private String warZoneName;

	@ApiModelProperty(name="businessProvinceCode", value="业务省code")
	private String businessProvinceCode;

	@ApiModelProperty(name="businessProvinceName", value="业务省名称")
	private String businessProvinceName;

	@ApiModelProperty(name="businessCityCode", value="业务城市code")
	private String businessCityCode;

	@ApiModelProperty(name="businessCityName", value="业务城市描述")
	private String businessCityName;

	@ApiModelProperty(name="businessAreaCode", value="业务区县code")
	private String businessAreaCode;

	@ApiModelProperty(name="businessAreaName", value="业务区县描述")
	private String businessAreaName;

	/**
	 * businessAttributes and businessAttributesDesc follow the same code-and-text pattern as the
	 * other pairs, named with Desc instead of Name.
	 */
	@ApiModelProperty(name="businessAttributes", value="客户业务属性")
	private String businessAttributes;

	@ApiModelProperty(name="businessAttributesDesc", value="客户业务属性描述")
	private String businessAttributesDesc;

	/**
	 * Channel subdivisions start at 2; the class has code and name pairs for levels 2 and 3 only.
	 */
	@ApiModelProperty(name="customerChannelCode2", value="客户渠道细分2")
	private String customerChannelCode2;

	@ApiModelProperty(name="customerChannelName2", value="客户渠道细分2描述")
	private String customerChannelName2;

	@ApiModelProperty(name="customerChannelCode3", value="客户渠道细分3")
	private String customerChannelCode3;

	@ApiModelProperty(name="customerChannelName3", value="客户渠道细分3描述")
	private String customerChannelName3;

	/**
	 * The example area and department attributes each have a value and a description field, with
	 * accessors grouped at the end of the class.
	 */
	@ApiModelProperty(name="gzAreaAttribute", value="示例区域属性")
	private String gzAreaAttribute;

	@ApiModelProperty(name="gzAreaAttributeDescribe", value="示例区域属性描述")
	private String gzAreaAttributeDescribe;

	@ApiModelProperty(name="gzDepartmentAttribute", value="示例部门属性")
	private String gzDepartmentAttribute;

	@ApiModelProperty(name="gzDepartmentAttributeDescribe", value="示例部门属性描述")
	private String gzDepartmentAttributeDescribe;

	/**
	 * Salesperson number and name are both Strings, so a number with leading zeros keeps them.
	 */
	@ApiModelProperty(name="salespersonNo", value="销售员工号")
	private String salespersonNo;

	@ApiModelProperty(name="salespersonName", value="销售员名称")
	private String salespersonName;

	/**
	 * Payment condition code and description are free Strings with no length limit enforced here.
	 */
	@ApiModelProperty(name="payConditionCode", value="付款条件code")
	private String payConditionCode;

	@ApiModelProperty(name="payConditionDesc", value="付款条件描述")
	private String payConditionDesc;

	/**
	 * Status is an Integer here, unlike the String status of CsOrganizationReqDto; unboxing a null
	 * status to int throws NullPointerException.
	 */
	@ApiModelProperty(name="status", value="状态")
	private Integer status;

	/**
	 * dataPermission is a single String described as organization to department; it has no paired
	 * name field.
	 */
	@ApiModelProperty(name = "dataPermission", value = "组织-部门")
	private String dataPermission;

	/**
	 * Setters assign the given reference unchanged and accept null.
	 */
	public void setId(Long id){
		this.id=id;
	}

	public Long getId() {
		return id;
	}
	public void setCustomerCode(String customerCode){
		this.customerCode=customerCode;
	}

	public String getCustomerCode() {
		return customerCode;
	}
	public void setCustomerName(String customerName){
		this.customerName=customerName;
	}

	public String getCustomerName() {
		return customerName;
	}
	/**
	 * The sale organization setter only stores the code; saleOrgName is set on its own.
	 */
	public void setSaleOrgCode(String saleOrgCode){
		this.saleOrgCode=saleOrgCode;
	}

	public String getSaleOrgCode() {
		return saleOrgCode;
	}
	public void setSaleOrgName(String saleOrgName){
		this.saleOrgName=saleOrgName;
	}

	public String getSaleOrgName() {
		return saleOrgName;
	}
	public void setChannelCode(String channelCode){
		this.channelCode=channelCode;
	}

	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelName(String channelName){
		this.channelName=channelName;
	}

	public String getChannelName() {
		return channelName;
	}
	public void setDepartmentOrgCode(String departmentOrgCode){
		this.departmentOrgCode=departmentOrgCode;
	}

	public String getDepartmentOrgCode() {
		return departmentOrgCode;
	}
	public void setDepartmentOrgName(String departmentOrgName){
		this.departmentOrgName=departmentOrgName;
	}

	public String getDepartmentOrgName() {
		return departmentOrgName;
	}
	public void setTypeCode(String typeCode){
		this.typeCode=typeCode;
	}

	public String getTypeCode() {
		return typeCode;
	}
	public void setTypeName(String typeName){
		this.typeName=typeName;
	}

	public String getTypeName() {
		return typeName;
	}
	/**
	 * Setting pattern does not touch patternDescribe, so the two can drift apart.
	 */
	public void setPattern(String pattern){
		this.pattern=pattern;
	}

	public String getPattern() {
		return pattern;
	}
	/**
	 * Likewise customerType and customerTypeDescribe are set separately.
	 */
	public void setCustomerType(String customerType){
		this.customerType=customerType;
	}

	public String getCustomerType() {
		return customerType;
	}
	public void setWarZoneCode(String warZoneCode){
		this.warZoneCode=warZoneCode;
	}

	public String getWarZoneCode() {
		return warZoneCode;
	}
	public void setWarZoneName(String warZoneName){
		this.warZoneName=warZoneName;
	}

	public String getWarZoneName() {
		return warZoneName;
	}
	public void setBusinessProvinceCode(String businessProvinceCode){
		this.businessProvinceCode=businessProvinceCode;
	}

	public String getBusinessProvinceCode() {
		return businessProvinceCode;
	}
	public void setBusinessProvinceName(String businessProvinceName){
		this.businessProvinceName=businessProvinceName;
	}

	public String getBusinessProvinceName() {
		return businessProvinceName;
	}
	public void setBusinessCityCode(String businessCityCode){
		this.businessCityCode=businessCityCode;
	}

	public String getBusinessCityCode() {
		return businessCityCode;
	}
	public void setBusinessCityName(String businessCityName){
		this.businessCityName=businessCityName;
	}

	public String getBusinessCityName() {
		return businessCityName;
	}
	public void setBusinessAreaCode(String businessAreaCode){
		this.businessAreaCode=businessAreaCode;
	}

	public String getBusinessAreaCode() {
		return businessAreaCode;
	}
	public void setBusinessAreaName(String businessAreaName){
		this.businessAreaName=businessAreaName;
	}

	public String getBusinessAreaName() {
		return businessAreaName;
	}
	public void setBusinessAttributes(String businessAttributes){
		this.businessAttributes=businessAttributes;
	}

	public String getBusinessAttributes() {
		return businessAttributes;
	}
	public void setBusinessAttributesDesc(String businessAttributesDesc){
		this.businessAttributesDesc=businessAttributesDesc;
	}

	public String getBusinessAttributesDesc() {
		return businessAttributesDesc;
	}
	/**
	 * The level 2 and level 3 channel setters are independent; sending level 3 without level 2 is
	 * not rejected here.
	 */
	public void setCustomerChannelCode2(String customerChannelCode2){
		this.customerChannelCode2=customerChannelCode2;
	}

	public String getCustomerChannelCode2() {
		return customerChannelCode2;
	}
	public void setCustomerChannelName2(String customerChannelName2){
		this.customerChannelName2=customerChannelName2;
	}

	public String getCustomerChannelName2() {
		return customerChannelName2;
	}
	public void setCustomerChannelCode3(String customerChannelCode3){
		this.customerChannelCode3=customerChannelCode3;
	}

	public String getCustomerChannelCode3() {
		return customerChannelCode3;
	}
	public void setCustomerChannelName3(String customerChannelName3){
		this.customerChannelName3=customerChannelName3;
	}

	public String getCustomerChannelName3() {
		return customerChannelName3;
	}
	public void setSalespersonNo(String salespersonNo){
		this.salespersonNo=salespersonNo;
	}

	public String getSalespersonNo() {
		return salespersonNo;
	}
	public void setSalespersonName(String salespersonName){
		this.salespersonName=salespersonName;
	}

	public String getSalespersonName() {
		return salespersonName;
	}
	public void setPayConditionCode(String payConditionCode){
		this.payConditionCode=payConditionCode;
	}

	public String getPayConditionCode() {
		return payConditionCode;
	}
	public void setPayConditionDesc(String payConditionDesc){
		this.payConditionDesc=payConditionDesc;
	}

	public String getPayConditionDesc() {
		return payConditionDesc;
	}
	/**
	 * Takes an Integer, so null clears the status rather than defaulting it.
	 */
	public void setStatus(Integer status){
		this.status=status;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * From here the remaining accessors list getter before setter, the reverse of the earlier
	 * pairs.
	 */
	public String getCustomerTypeDescribe() {
		return customerTypeDescribe;
	}

	public void setCustomerTypeDescribe(String customerTypeDescribe) {
		this.customerTypeDescribe = customerTypeDescribe;
	}

	public String getPatternDescribe() {
		return patternDescribe;
	}

	public void setPatternDescribe(String patternDescribe) {
		this.patternDescribe = patternDescribe;
	}

	/**
	 * Example area attribute accessors; the value and its describe text are stored separately.
	 */
	public String getGzAreaAttribute() {
		return gzAreaAttribute;
	}

	public void setGzAreaAttribute(String gzAreaAttribute) {
		this.gzAreaAttribute = gzAreaAttribute;
	}

	public String getGzAreaAttributeDescribe() {
		return gzAreaAttributeDescribe;
	}

	public void setGzAreaAttributeDescribe(String gzAreaAttributeDescribe) {
		this.gzAreaAttributeDescribe = gzAreaAttributeDescribe;
	}

	public String getGzDepartmentAttribute() {
		return gzDepartmentAttribute;
	}

	public void setGzDepartmentAttribute(String gzDepartmentAttribute) {
		this.gzDepartmentAttribute = gzDepartmentAttribute;
	}

	public String getGzDepartmentAttributeDescribe() {
		return gzDepartmentAttributeDescribe;
	}

	public void setGzDepartmentAttributeDescribe(String gzDepartmentAttributeDescribe) {
		this.gzDepartmentAttributeDescribe = gzDepartmentAttributeDescribe;
	}

	/**
	 * Returns dataPermission as given, possibly null; no parsing of the organization and
	 * department parts happens here.
	 */
	public String getDataPermission() {
		return dataPermission;
	}

	public void setDataPermission(String dataPermission) {
		this.dataPermission = dataPermission;
	}
}
