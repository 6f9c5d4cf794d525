/*
 * Response DTO that returns one customer's business data. It covers the sales organization,
 * distribution channel and department above the customer, its classification, mode and type, and
 * its war zone with business province, city and county. It also holds two further channel
 * subdivision levels, regional and department attributes, the salesperson, payment terms and a
 * status flag. Nearly every attribute comes as a code plus a matching name or description, and the
 * class keeps no link between them, so whoever fills it must set both halves of each pair. It only
 * holds values through getters and setters, with no checks, defaults or derived fields beyond
 * whatever BaseRespDto contributes.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;

@ApiModel(value = "CustomerBusinessRespDto", description = "客户业务数据Eo对象")
public class CustomerBusinessRespDto extends BaseRespDto {

    /**
     * Record identifier. Unlike the other documented fields, its API description is empty.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * Customer code and name are independent strings, and nothing here checks that the name
     * belongs to the code.
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Sales organization, distribution channel and department are three separate code/name pairs.
     * This class enforces no nesting or order among them.
     */
    @ApiModelProperty(name = "saleOrgCode", value = "销售组织code")
    private String saleOrgCode;

    @ApiModelProperty(name = "saleOrgName", value = "销售组织描述")
    private String saleOrgName;

    @ApiModelProperty(name = "channelCode", value = "分销渠道code")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "分销渠道描述")
    private String channelName;

    @ApiModelProperty(name = "departmentOrgCode", value = "部门code")
    private String departmentOrgCode;

    @ApiModelProperty(name = "departmentOrgName", value = "部门描述")
    private String departmentOrgName;

    @ApiModelProperty(name = "typeCode", value = "分类code")
    private String typeCode;

    @ApiModelProperty(name = "typeName", value = "分类描述")
    private String typeName;

    /**
     * Mode code. Its readable text goes into patternDescribe rather than a Name-suffixed field
     * like the other pairs.
     */
    @ApiModelProperty(name = "pattern", value = "模式")
    private String pattern;

    /**
     * Carries a JPA Column mapping with a column name instead of an ApiModelProperty.
     * Documentation generated from the Swagger annotations therefore has no description for this
     * property, and the same holds for customerTypeDescribe.
     */
    @Column(name = "pattern_describe")
    private String patternDescribe;

    /**
     * Customer type code, paired with customerTypeDescribe below.
     */
    @ApiModelProperty(name = "customerType", value = "客户类型")
    private String customerType;

    @Column(name = "customer_type_describe")
    private String customerTypeDescribe;

    /**
     * War zone followed by business province, city and county. Each level is its own code/name
     * pair, and nothing here checks that a city lies in the given province or a county in the
     * given city.
     */
    @ApiModelProperty(name = "warZoneCode", value = "战区code")
    private String warZoneCode;

    @ApiModelProperty(name = "warZoneName", value = "战区描述")
    private String warZoneName;

    @ApiModelProperty(name = "businessProvinceCode", value = "业务省code")
    private String businessProvinceCode;

    @ApiModelProperty(name = "businessProvinceName", value = "业务省名称")
    private String businessProvinceName;

    @ApiModelProperty(name = "businessCityCode", value = "业务城市code")
    private String businessCityCode;

    @ApiModelProperty(name = "businessCityName", value = "业务城市描述")
    private String businessCityName;

    @ApiModelProperty(name = "businessAreaCode", value = "业务区县code")
    private String businessAreaCode;

    @ApiModelProperty(name = "businessAreaName", value = "业务区县描述")
    private String businessAreaName;

    /**
     * Business attribute code. Its text lives in businessAttributesDesc, which uses the Desc
     * suffix rather than Name or Describe.
     */
    @ApiModelProperty(name = "businessAttributes", value = "客户业务属性")
    private String businessAttributes;

    @ApiModelProperty(name = "businessAttributesDesc", value = "客户业务属性描述")
    private String businessAttributesDesc;

    /**
     * Channel subdivisions numbered 2 and 3. Each number is its own code/name pair, and no field
     * numbered 1 exists in this class.
     */
    @ApiModelProperty(name = "customerChannelCode2", value = "客户渠道细分2")
    private String customerChannelCode2;

    @ApiModelProperty(name = "customerChannelName2", value = "客户渠道细分2描述")
    private String customerChannelName2;

    @ApiModelProperty(name = "customerChannelCode3", value = "客户渠道细分3")
    private String customerChannelCode3;

    @ApiModelProperty(name = "customerChannelName3", value = "客户渠道细分3描述")
    private String customerChannelName3;

    /**
     * Regional and department attributes, each a code with a Describe-suffixed description. Their
     * getters and setters come at the end of the class rather than in field order.
     */
    @ApiModelProperty(name = "gzAreaAttribute", value = "示例区域属性")
    private String gzAreaAttribute;

    @ApiModelProperty(name = "gzAreaAttributeDescribe", value = "示例区域属性描述")
    private String gzAreaAttributeDescribe;

    @ApiModelProperty(name = "gzDepartmentAttribute", value = "示例部门属性")
    private String gzDepartmentAttribute;

    @ApiModelProperty(name = "gzDepartmentAttributeDescribe", value = "示例部门属性描述")
    private String gzDepartmentAttributeDescribe;

    /**
     * Salesperson, given as a staff-number string and a display name held side by side with no
     * lookup between them.
     */
    @ApiModelProperty(name = "salespersonNo", value = "销售员工号")
    private String salespersonNo;

    @ApiModelProperty(name = "salespersonName", value = "销售员名称")
    private String salespersonName;

    /**
     * Payment-terms code stored as a String although its documented values are digits, so compare
     * it against "1" or "2" rather than numbers.
     */
    @ApiModelProperty(name = "payConditionCode", value = "付款条件code 1：账期（票到N天）2：先款后货")
    private String payConditionCode;

    @ApiModelProperty(name = "payConditionDesc", value = "付款条件描述")
    private String payConditionDesc;

    /**
     * Integer status where the documented meaning is 0 valid and 1 invalid. CsOrganizationRespDto
     * uses a String status documented as 0 disabled and 1 enabled, so the two statuses must not be
     * copied or compared directly.
     */
    @ApiModelProperty(name = "status", value = "状态 0有效  1无效")
    private Integer status;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setSaleOrgCode(String saleOrgCode) {
        this.saleOrgCode = saleOrgCode;
    }

    public String getSaleOrgCode() {
        return this.saleOrgCode;
    }

    public void setSaleOrgName(String saleOrgName) {
        this.saleOrgName = saleOrgName;
    }

    public String getSaleOrgName() {
        return this.saleOrgName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setDepartmentOrgCode(String departmentOrgCode) {
        this.departmentOrgCode = departmentOrgCode;
    }

    public String getDepartmentOrgCode() {
        return this.departmentOrgCode;
    }

    public void setDepartmentOrgName(String departmentOrgName) {
        this.departmentOrgName = departmentOrgName;
    }

    public String getDepartmentOrgName() {
        return this.departmentOrgName;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return this.pattern;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerType() {
        return this.customerType;
    }

    public void setWarZoneCode(String warZoneCode) {
        this.warZoneCode = warZoneCode;
    }

    public String getWarZoneCode() {
        return this.warZoneCode;
    }

    public void setWarZoneName(String warZoneName) {
        this.warZoneName = warZoneName;
    }

    public String getWarZoneName() {
        return this.warZoneName;
    }

    public void setBusinessProvinceCode(String businessProvinceCode) {
        this.businessProvinceCode = businessProvinceCode;
    }

    public String getBusinessProvinceCode() {
        return this.businessProvinceCode;
    }

    public void setBusinessProvinceName(String businessProvinceName) {
        this.businessProvinceName = businessProvinceName;
    }

    public String getBusinessProvinceName() {
        return this.businessProvinceName;
    }

    public void setBusinessCityCode(String businessCityCode) {
        this.businessCityCode = businessCityCode;
    }

    public String getBusinessCityCode() {
        return this.businessCityCode;
    }

    public void setBusinessCityName(String businessCityName) {
        this.businessCityName = businessCityName;
    }

    public String getBusinessCityName() {
        return this.businessCityName;
    }

    public void setBusinessAreaCode(String businessAreaCode) {
        this.businessAreaCode = businessAreaCode;
    }

    public String getBusinessAreaCode() {
        return this.businessAreaCode;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public String getBusinessAreaName() {
        return this.businessAreaName;
    }

    public void setBusinessAttributes(String businessAttributes) {
        this.businessAttributes = businessAttributes;
    }

    public String getBusinessAttributes() {
        return this.businessAttributes;
    }

    public void setBusinessAttributesDesc(String businessAttributesDesc) {
        this.businessAttributesDesc = businessAttributesDesc;
    }

    public String getBusinessAttributesDesc() {
        return this.businessAttributesDesc;
    }

    public void setCustomerChannelCode2(String customerChannelCode2) {
        this.customerChannelCode2 = customerChannelCode2;
    }

    public String getCustomerChannelCode2() {
        return this.customerChannelCode2;
    }

    public void setCustomerChannelName2(String customerChannelName2) {
        this.customerChannelName2 = customerChannelName2;
    }

    public String getCustomerChannelName2() {
        return this.customerChannelName2;
    }

    public void setCustomerChannelCode3(String customerChannelCode3) {
        this.customerChannelCode3 = customerChannelCode3;
    }

    public String getCustomerChannelCode3() {
        return this.customerChannelCode3;
    }

    public void setCustomerChannelName3(String customerChannelName3) {
        this.customerChannelName3 = customerChannelName3;
    }

    public String getCustomerChannelName3() {
        return this.customerChannelName3;
    }

    public void setSalespersonNo(String salespersonNo) {
        this.salespersonNo = salespersonNo;
    }

    public String getSalespersonNo() {
        return this.salespersonNo;
    }

    public void setSalespersonName(String salespersonName) {
        this.salespersonName = salespersonName;
    }

    public String getSalespersonName() {
        return this.salespersonName;
    }

    public void setPayConditionCode(String payConditionCode) {
        this.payConditionCode = payConditionCode;
    }

    public String getPayConditionCode() {
        return this.payConditionCode;
    }

    public void setPayConditionDesc(String payConditionDesc) {
        this.payConditionDesc = payConditionDesc;
    }

    public String getPayConditionDesc() {
        return this.payConditionDesc;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Accessors for the Describe and gz fields, placed after the rest. They behave like the other
     * plain getters and setters.
     */
    public String getPatternDescribe() {
        return patternDescribe;
    }

    public void setPatternDescribe(String patternDescribe) {
        this.patternDescribe = patternDescribe;
    }

    public String getCustomerTypeDescribe() {
        return customerTypeDescribe;
    }

    public void setCustomerTypeDescribe(String customerTypeDescribe) {
        this.customerTypeDescribe = customerTypeDescribe;
    }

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

}
