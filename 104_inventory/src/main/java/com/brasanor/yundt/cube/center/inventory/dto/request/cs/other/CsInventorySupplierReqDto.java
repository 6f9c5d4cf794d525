/*
 * Carries supplier master data in a request that extends RequestDto: identity fields (id, code,
 * name, credit code), a status, contact people and phone numbers, and an address kept as separate
 * province, city and district name and code pairs. It also holds a list of supplier codes and two
 * organisation keys. Unlike the Lombok-based DTOs beside it, every accessor is written out by
 * hand, and each one only assigns or returns its field, with no checks or conversion. Every field
 * starts as null, so callers must treat any unset value as absent.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 供应商资料表Eo对象
 */
@ApiModel(value = "CsInventorySupplierReqDto", description = "供应商资料表Eo对象")
public class CsInventorySupplierReqDto extends RequestDto {

	/**
	 * Boxed Long, so a request without an id keeps it null instead of defaulting to 0.
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

	/**
	 * 供应商编码
	 */
	@ApiModelProperty(name = "supplierCode", value = "供应商编码")
	private String supplierCode;

	/**
	 * 供应商名称
	 */
	@ApiModelProperty(name = "supplierName", value = "供应商名称")
	private String supplierName;

	/**
	 * 统一社会信用代码
	 */
	@ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
	private String creditCode;

	/**
	 * 状态   1-有效 0-无效
	 */
	@ApiModelProperty(name = "status", value = "状态   1-有效 0-无效")
	private Integer status;

	/**
	 * 邮编
	 */
	@ApiModelProperty(name = "postCode", value = "邮编")
	private String postCode;

	/**
	 * 单位简称
	 */
	@ApiModelProperty(name = "supplierUnit", value = "单位简称")
	private String supplierUnit;

	/**
	 * 联系电话
	 */
	@ApiModelProperty(name = "phoneNum", value = "联系电话")
	private String phoneNum;

	/**
	 * 法人代表
	 */
	@ApiModelProperty(name = "legalName", value = "法人代表")
	private String legalName;

	/**
	 * 金额联
	 */
	@ApiModelProperty(name = "orderFlag", value = "金额联")
	private Integer orderFlag;

	/**
	 * 联系人
	 */
	@ApiModelProperty(name = "linkman", value = "联系人")
	private String linkman;

	/**
	 * 是否需要质检报告
	 */
	@ApiModelProperty(name = "inspectionReport", value = "是否需要质检报告")
	private Integer inspectionReport;

	/**
	 * 手机
	 */
	@ApiModelProperty(name = "mobilePhone", value = "手机")
	private String mobilePhone;

	/**
	 * 省份名称
	 */
	@ApiModelProperty(name = "province", value = "省份名称")
	private String province;

	/**
	 * 省份编码
	 */
	@ApiModelProperty(name = "provinceCode", value = "省份编码")
	private String provinceCode;

	/**
	 * 城市名称
	 */
	@ApiModelProperty(name = "city", value = "城市名称")
	private String city;

	/**
	 * 城市编码
	 */
	@ApiModelProperty(name = "cityCode", value = "城市编码")
	private String cityCode;

	/**
	 * 区县名称
	 */
	@ApiModelProperty(name = "district", value = "区县名称")
	private String district;

	/**
	 * 区县编码
	 */
	@ApiModelProperty(name = "districtCode", value = "区县编码")
	private String districtCode;

	/**
	 * 详细地址
	 */
	@ApiModelProperty(name = "address", value = "详细地址")
	private String address;

	/**
	 * 效期要求
	 */
	@ApiModelProperty(name = "validityRequirements", value = "效期要求")
	private String validityRequirements;

	/**
	 * 供应商编码集合
	 */
	@ApiModelProperty(name = "supplierCodeList", value = "供应商编码集合")
	private List<String> supplierCodeList;

	/**
	 * 组织id
	 */
	@ApiModelProperty(name = "orgId", value = "组织id")
	private Long orgId;

	/**
	 * eas组织编码
	 */
	@ApiModelProperty(name = "easOrgCode", value = "eas组织编码")
	private String easOrgCode;

	/**
	 * Stores the id as given, null included; nothing here checks that it is positive.
	 */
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
	 * Stores any Integer as given; nothing here limits it to the 1 (valid) and 0 (invalid) listed
	 * in the field comment, so other values pass through unchanged.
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

	/**
	 * Integer flag stored as given; this class does not fix which numbers it accepts.
	 */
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

	/**
	 * Whether a quality report is needed is kept as an Integer rather than a Boolean, so null, 0,
	 * 1 or any other number can arrive and is passed on untouched.
	 */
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

	/**
	 * Sets only the province name; provinceCode is a separate field, so changing one leaves the
	 * other as it was.
	 */
	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvince() {
		return province;
	}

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

	/**
	 * As with the province, the city name and cityCode are set independently and can disagree.
	 */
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

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * DTO.
     */
    public List<String> getSupplierCodeList() {
        return supplierCodeList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through here; null is
     * stored as is.
     */
    public void setSupplierCodeList(List<String> supplierCodeList) {
        this.supplierCodeList = supplierCodeList;
    }

	public Long getOrgId() {
		return orgId;
	}

	/**
	 * orgId and easOrgCode are set separately, and nothing here keeps them consistent with each
	 * other.
	 */
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getEasOrgCode() {
		return easOrgCode;
	}

	public void setEasOrgCode(String easOrgCode) {
		this.easOrgCode = easOrgCode;
	}
}
