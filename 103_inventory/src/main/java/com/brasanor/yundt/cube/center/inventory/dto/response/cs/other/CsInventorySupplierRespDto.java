/*
 * Carries one supplier's master data in an API response: identity and credit code, status, contact
 * people and phones, an address split into names and codes, and flags about amounts, quality
 * reports and shelf-life needs. Each setter stores its argument unchanged and each getter returns
 * it, with no validation, defaults or links between fields. Numeric fields are boxed Integer and
 * Long, so null stands for a value that was never filled in.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.other;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 供应商Dto
 */
@ApiModel(value = "CsInventorySupplierRespDto", description = "供应商资料表Eo对象")
public class CsInventorySupplierRespDto extends BaseRespDto {

    /**
     * Boxed Long, so an object built here starts with null rather than 0.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "supplierCode", value = "供应商编码")
    private String supplierCode;
    @ApiModelProperty(name = "supplierName", value = "供应商名称")
    private String supplierName;
    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;
    /**
     * Stored as a boxed Integer, so besides 1 and 0 it can be null, and setStatus accepts any
     * other number too, since nothing here checks the range.
     */
    @ApiModelProperty(name = "status", value = "状态   1-有效 0-无效")
    private Integer status;
    @ApiModelProperty(name = "postCode", value = "邮编")
    private String postCode;
    @ApiModelProperty(name = "supplierUnit", value = "单位简称")
    private String supplierUnit;
    @ApiModelProperty(name = "phoneNum", value = "联系电话")
    private String phoneNum;
    @ApiModelProperty(name = "legalName", value = "法人代表")
    private String legalName;
    /**
     * Boxed Integer like status, and no code in this class limits which numbers it may hold.
     */
    @ApiModelProperty(name = "orderFlag", value = "金额联")
    private Integer orderFlag;
    @ApiModelProperty(name = "linkman", value = "联系人")
    private String linkman;
    /**
     * Integer rather than Boolean, so a yes/no answer travels as a number, and which number means
     * yes is not fixed by this class.
     */
    @ApiModelProperty(name = "inspectionReport", value = "是否需要质检报告")
    private Integer inspectionReport;
    @ApiModelProperty(name = "mobilePhone", value = "手机")
    private String mobilePhone;
    /**
     * Each region level is kept twice, as a display name and as a code, and the setters update one
     * field at a time, so a name and its code stay in step only if both are set.
     */
    @ApiModelProperty(name = "province", value = "省份名称")
    private String province;
    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;
    @ApiModelProperty(name = "city", value = "城市名称")
    private String city;
    @ApiModelProperty(name = "cityCode", value = "城市编码")
    private String cityCode;
    @ApiModelProperty(name = "district", value = "区县名称")
    private String district;
    @ApiModelProperty(name = "districtCode", value = "区县编码")
    private String districtCode;
    /**
     * Free-text street part of the address, kept separate from the province, city and district
     * fields above.
     */
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;
    /**
     * Plain String, so the requirement is carried as text and not parsed or checked here.
     */
    @ApiModelProperty(name = "validityRequirements", value = "效期要求")
    private String validityRequirements;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /**
     * Takes the value as given: setStatus(2) is stored as 2, and setStatus(null) leaves the status
     * empty.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setSupplierUnit(String supplierUnit) {
        this.supplierUnit = supplierUnit;
    }

    public String getSupplierUnit() {
        return supplierUnit;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setOrderFlag(Integer orderFlag) {
        this.orderFlag = orderFlag;
    }

    public Integer getOrderFlag() {
        return orderFlag;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setInspectionReport(Integer inspectionReport) {
        this.inspectionReport = inspectionReport;
    }

    public Integer getInspectionReport() {
        return inspectionReport;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Changing the code does not touch province, so callers that move a supplier to another region
     * must set the name as well.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setValidityRequirements(String validityRequirements) {
        this.validityRequirements = validityRequirements;
    }

    public String getValidityRequirements() {
        return validityRequirements;
    }
}
