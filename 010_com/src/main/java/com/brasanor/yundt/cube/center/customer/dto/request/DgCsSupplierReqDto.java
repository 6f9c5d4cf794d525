/*
 * Carries a supplier's details into the customer center as a mutable bean: callers fill it through
 * the setters and read it back through the getters, and nothing here derives or checks one field
 * from another. Twelve of its twenty-one fields carry javax.validation @NotNull, so they are
 * enforced only when a Bean Validation validator checks the object; the other nine may stay null.
 * The Swagger annotations only describe the fields in generated API documentation and have no
 * effect at run time.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * @Description:供应商信息传输对象
 */
@ApiModel(value = "DgCsSupplierReqDto", description = "供应商信息传输对象")
public class DgCsSupplierReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "供应商编号")
    private String code;

    @NotNull
    @ApiModelProperty(name = "city", value = "地市")
    private String city;

    /**
     * Each name and code pair (city and cityCode, and likewise province and county) is two
     * independent fields; nothing here checks that a code matches its name, so a caller must keep
     * both in step.
     */
    @NotNull
    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;

    /**
     * A boxed Long, so an absent group stays null rather than defaulting to 0; the value 1 is the
     * one the description singles out.
     */
    @ApiModelProperty(name = "groupId", value = "分组id(1表示属于平台)")
    private Long groupId;

    @NotNull
    @ApiModelProperty(name = "county", value = "区")
    private String county;

    @NotNull
    @ApiModelProperty(name = "contactPerson", value = "联系人")
    private String contactPerson;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "businessEntity", value = "业务实体")
    private String businessEntity;

    /**
     * The type code is a plain Integer with no range check here, so a value outside the listed 1
     * to 4 is stored unchanged.
     */
    @ApiModelProperty(name = "type", value = "供应商类型（1：加工厂，2：成品供应商，3：包材供应商，4：原料供应商)")
    private Integer type;

    @NotNull
    @ApiModelProperty(name = "legalName", value = "法人")
    private String legalName;

    @NotNull
    @ApiModelProperty(name = "creditCode", value = "信用代码")
    private String creditCode;

    @NotNull
    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    /**
     * As with the other required strings, the mobile number is checked for null only, not against
     * a phone-number pattern.
     */
    @NotNull
    @ApiModelProperty(name = "contactMobile", value = "手机号")
    private String contactMobile;

    @NotNull
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    @NotNull
    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    /**
     * BigDecimal keeps the ratio exact; this class sets no scale, sign or upper bound, so for
     * example 0.3 and 0.30 are both accepted as given and stay distinct under BigDecimal.equals.
     */
    @ApiModelProperty(name = "depositRatio", value = "定金比例")
    private BigDecimal depositRatio;

    @ApiModelProperty(name = "abbreviation", value = "简称")
    private String abbreviation;

    @NotNull
    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    @NotNull
    @ApiModelProperty(name = "name", value = "供应商名称")
    private String name;

    @ApiModelProperty(name = "location", value = "地点")
    private String location;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    public void setCode(final String code) {
        this.code = code;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setGroupId(final Long groupId) {
        this.groupId = groupId;
    }

    public void setCounty(final String county) {
        this.county = county;
    }

    public void setContactPerson(final String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setBusinessEntity(final String businessEntity) {
        this.businessEntity = businessEntity;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setLegalName(final String legalName) {
        this.legalName = legalName;
    }

    public void setCreditCode(final String creditCode) {
        this.creditCode = creditCode;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setContactMobile(final String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setDepositRatio(final BigDecimal depositRatio) {
        this.depositRatio = depositRatio;
    }

    public void setAbbreviation(final String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setCountyCode(final String countyCode) {
        this.countyCode = countyCode;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getCounty() {
        return county;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getRemark() {
        return remark;
    }

    public String getBusinessEntity() {
        return businessEntity;
    }

    public Integer getType() {
        return type;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getProvince() {
        return province;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public BigDecimal getDepositRatio() {
        return depositRatio;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public Integer getStatus() {
        return status;
    }
}
