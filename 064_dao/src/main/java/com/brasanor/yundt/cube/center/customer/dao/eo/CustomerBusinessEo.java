/*
 * Maps a row of table cs_customer_business to a Java object via JPA @Table and @Column. Each row
 * carries a customer's code and name together with the sales organisation, channel, department,
 * type, war zone, province, city, area, salesperson, pay condition, status and data_permission
 * values attached to it. Nearly all values come as pairs of Strings, a code beside a name, desc or
 * describe text, and status is the only Integer. The class holds no logic, so callers own every
 * consistency rule between paired values. It extends CubeBaseEo, referenced by its fully qualified
 * name rather than imported.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_customer_business")
public class CustomerBusinessEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    /**
     * Customer code and name sit in two independent columns and nothing here derives one from the
     * other, so an update that changes the code must also set the name or the row will hold a
     * mismatched pair.
     */
    @Column(name = "customer_code")
    private String customerCode;
    @Column(name = "customer_name")
    private String customerName;
    /**
     * Sales organisation as a code plus its name; like every pair in this class, either half may
     * be null in this object on its own.
     */
    @Column(name = "sale_org_code")
    private String saleOrgCode;
    @Column(name = "sale_org_name")
    private String saleOrgName;
    /**
     * Channel code and name; these are distinct from customerChannelCode2 and customerChannelCode3
     * further down, which map to their own columns.
     */
    @Column(name = "channel_code")
    private String channelCode;
    @Column(name = "channel_name")
    private String channelName;

    /**
     * Department organisation code and name, held apart from the sales organisation pair above
     * even though both are organisation values.
     */
    @Column(name = "department_org_code")
    private String departmentOrgCode;
    @Column(name = "department_org_name")
    private String departmentOrgName;

    /**
     * Type code and name map to type_code and type_name; customerType below is a separate column,
     * so this class does not keep the two type values in step.
     */
    @Column(name = "type_code")
    private String typeCode;
    @Column(name = "type_name")
    private String typeName;

    @Column(name = "pattern")
    private String pattern;
    
    @Column(name = "pattern_describe")
    private String patternDescribe;
    
    @Column(name = "customer_type")
    private String customerType;
    
    @Column(name = "customer_type_describe")
    private String customerTypeDescribe;

    /**
     * War zone code and name are used as given; no lookup in this class validates the code against
     * any list.
     */
    @Column(name = "war_zone_code")
    private String warZoneCode;
    @Column(name = "war_zone_name")
    private String warZoneName;

    /**
     * Province, city and area each keep a code and a name, and this class does not check that a
     * city belongs to the stored province or an area to the stored city.
     */
    @Column(name = "business_province_code")
    private String businessProvinceCode;
    @Column(name = "business_province_name")
    private String businessProvinceName;

    @Column(name = "business_city_code")
    private String businessCityCode;
    @Column(name = "business_city_name")
    private String businessCityName;

    @Column(name = "business_area_code")
    private String businessAreaCode;
    @Column(name = "business_area_name")
    private String businessAreaName;

    /**
     * The attribute value and its description are free Strings; any structure inside
     * business_attributes is not parsed here.
     */
    @Column(name = "business_attributes")
    private String businessAttributes;
    @Column(name = "business_attributes_desc")
    private String businessAttributesDesc;

    /**
     * Second and third customer channel levels, each a code and name pair, so both levels can be
     * filled, left empty or mixed independently.
     */
    @Column(name = "customer_channel_code2")
    private String customerChannelCode2;
    @Column(name = "customer_channel_name2")
    private String customerChannelName2;
    @Column(name = "customer_channel_code3")
    private String customerChannelCode3;
    @Column(name = "customer_channel_name3")
    private String customerChannelName3;

    /**
     * The gz area and gz department attributes each pair a value with a describe text, mapped to
     * the columns that carry the gz_ prefix.
     */
    @Column(name = "gz_area_attribute")
    private String gzAreaAttribute;
    @Column(name = "gz_area_attribute_describe")
    private String gzAreaAttributeDescribe;

    @Column(name = "gz_department_attribute")
    private String gzDepartmentAttribute;
    @Column(name = "gz_department_attribute_describe")
    private String gzDepartmentAttributeDescribe;

    /**
     * The salesperson number is a String, so a number with leading zeros keeps them.
     */
    @Column(name = "salesperson_no")
    private String salespersonNo;
    @Column(name = "salesperson_name")
    private String salespersonName;

    /**
     * The pay condition code and its description are stored as given, and nothing in this class
     * ties them to any other record.
     */
    @Column(name = "pay_condition_code")
    private String payConditionCode;
    @Column(name = "pay_condition_desc")
    private String payConditionDesc;

    /**
     * Status is a boxed Integer, so it is null until set, and unboxing a null into an int throws
     * NullPointerException; the meaning of each value is not defined here.
     */
    @Column(name = "status")
    private Integer status;

    /**
     * Data permission is a single String column that is not parsed here; whatever it holds is
     * stored and returned unchanged.
     */
    @Column(name = "data_permission")
    private String dataPermission;
    /**
     * Each setter stores the argument as given, including null, and each getter returns the stored
     * value; none trims, validates or converts, so the mapped column receives exactly what the
     * caller passed.
     */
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

    /**
     * setCustomerType does not touch customerTypeDescribe, which has its own setter further down.
     */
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

    /**
     * setStatus accepts null, which leaves the status unset rather than zero.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }

	/**
	 * The accessors below serve the describe, gz attribute and data permission fields and follow
	 * the same store-and-return rule as those above.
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

	/**
	 * Returns the data_permission String without interpreting it, so any permission check has to
	 * read and parse this value itself.
	 */
	public String getDataPermission() {
		return dataPermission;
	}

	public void setDataPermission(String dataPermission) {
		this.dataPermission = dataPermission;
	}
}
