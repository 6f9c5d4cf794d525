/*
 * Carries one address record as a flat set of private fields, each reached only through a setter
 * and getter pair that store and return the value unchanged. No method reads any other field, so
 * setting the province name never updates the province code; callers must keep each code and name
 * pair in step themselves. Every field starts as null, and because the numeric fields are wrapper
 * types, an unset value stays distinct from zero. The extension field is the only nested object
 * and is held by reference.
 */
package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations on the class and its fields only describe the model in generated API
 * documentation; they add no validation, so this class enforces none of the values listed in those
 * descriptions.
 */
@ApiModel(value = "CsAddressDto", description = "地址信息传输对象")
public class CsAddressDto extends BaseDto {
	/**
	 * 区编号
	 */
	@ApiModelProperty(name = "districtCode", value = "区编号")
	private String districtCode;

	/**
	 * 外部编码
	 */
	@ApiModelProperty(name = "externalCode", value = "外部编码")
	private String externalCode;

	/**
	 * 所在市名称
	 */
	@ApiModelProperty(name = "city", value = "所在市名称")
	private String city;

	/**
	 * 市编号
	 */
	@ApiModelProperty(name = "cityCode", value = "市编号")
	private String cityCode;

	/**
	 * 组织信息ID
	 */
	@ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
	private Long orgInfoId;

	/**
	 * 详细地址
	 */
	@ApiModelProperty(name = "detailAddr", value = "详细地址")
	private String detailAddr;

	/**
	 * 所在省名称
	 */
	@ApiModelProperty(name = "province", value = "所在省名称")
	private String province;

	/**
	 * 联系方式
	 */
	@ApiModelProperty(name = "contact", value = "联系方式")
	private String contact;

	/**
	 * 客户id
	 */
	@ApiModelProperty(name = "customerId", value = "客户id")
	private Long customerId;

	/**
	 * 固定号码
	 */
	@ApiModelProperty(name = "tel", value = "固定号码")
	private String tel;

	/**
	 * 地址信息传输对象扩展类
	 */
	@ApiModelProperty(name = "extensionDto", value = "地址信息传输对象扩展类")
	private CsAddressDtoExtension extensionDto;

	/**
	 * 邮件
	 */
	@ApiModelProperty(name = "email", value = "邮件")
	private String email;

	/**
	 * 纬度
	 */
	@ApiModelProperty(name = "locationY", value = "纬度")
	private String locationY;

	/**
	 * 运费区域编码
	 */
	@ApiModelProperty(name = "freightAreaCode", value = "运费区域编码")
	private String freightAreaCode;

	/**
	 * 省编号
	 */
	@ApiModelProperty(name = "provinceCode", value = "省编号")
	private String provinceCode;

	/**
	 * 地址类型，如常用地址, 收货地址, 户籍地址 等
	 */
	@ApiModelProperty(name = "addressType", value = "地址类型，如常用地址, 收货地址, 户籍地址 等")
	private String addressType;

	/**
	 * 街道编号
	 */
	@ApiModelProperty(name = "streetCode", value = "街道编号")
	private String streetCode;

	/**
	 * 经度
	 */
	@ApiModelProperty(name = "locationX", value = "经度")
	private String locationX;

	/**
	 * 邮编
	 */
	@ApiModelProperty(name = "postcode", value = "邮编")
	private String postcode;

	/**
	 * 所属账号
	 */
	@ApiModelProperty(name = "userId", value = "所属账号")
	private Long userId;

	/**
	 * 公司id
	 */
	@ApiModelProperty(name = "companyId", value = "公司id")
	private Long companyId;

	/**
	 * 是否默认地址 1:默认，0：非默认
	 */
	@ApiModelProperty(name = "isDefault", value = "是否默认地址 1:默认，0：非默认")
	private Integer isDefault;

	/**
	 * 联系电话
	 */
	@ApiModelProperty(name = "phone", value = "联系电话")
	private String phone;

	/**
	 * 地址简称
	 */
	@ApiModelProperty(name = "addressAbbreviation", value = "地址简称")
	private String addressAbbreviation;

	/**
	 * 所在区名称
	 */
	@ApiModelProperty(name = "district", value = "所在区名称")
	private String district;

	/**
	 * 运费区域名称
	 */
	@ApiModelProperty(name = "freightAreaName", value = "运费区域名称")
	private String freightAreaName;

	/**
	 * 所属个人
	 */
	@ApiModelProperty(name = "personId", value = "所属个人")
	private Long personId;

	/**
	 * 所在地区
	 */
	@ApiModelProperty(name = "region", value = "所在地区")
	private String region;

	/**
	 * 状态
	 */
	@ApiModelProperty(name = "status", value = "状态")
	private Integer status;

	/**
	 * Every setter here assigns its argument directly, with no trimming, format check or null
	 * guard, so an empty string and null are both kept exactly as given.
	 */
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public void setExternalCode(String externalCode) {
		this.externalCode = externalCode;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * Several owner identifiers (organisation, customer, account, company, person) sit side by
	 * side; nothing in this class requires that only one is set or that they agree with each
	 * other.
	 */
	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public void setDetailAddr(String detailAddr) {
		this.detailAddr = detailAddr;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	/**
	 * Keeps the caller's extension object itself rather than a copy, so later changes made through
	 * either reference show in both; the extension type declares no fields of its own.
	 */
	public void setExtensionDto(CsAddressDtoExtension extensionDto) {
		this.extensionDto = extensionDto;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Coordinates are held as text, so no numeric range or decimal format is checked; "abc" is
	 * stored as readily as a real coordinate.
	 */
	public void setLocationY(String locationY) {
		this.locationY = locationY;
	}

	public void setFreightAreaCode(String freightAreaCode) {
		this.freightAreaCode = freightAreaCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	/**
	 * The type is free text with no fixed set of values checked here, so two spellings of the same
	 * type are stored as different values.
	 */
	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	public void setStreetCode(String streetCode) {
		this.streetCode = streetCode;
	}

	public void setLocationX(String locationX) {
		this.locationX = locationX;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	/**
	 * Any Integer is accepted, not only 1 and 0: setIsDefault(2) followed by getIsDefault()
	 * returns 2.
	 */
	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAddressAbbreviation(String addressAbbreviation) {
		this.addressAbbreviation = addressAbbreviation;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setFreightAreaName(String freightAreaName) {
		this.freightAreaName = freightAreaName;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * No set of status values is defined or checked in this class.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Each getter returns the stored reference as it is, or null when the matching setter was
	 * never called; no defaults are filled in.
	 */
	public String getDistrictCode() {
		return districtCode;
	}

	public String getExternalCode() {
		return externalCode;
	}

	public String getCity() {
		return city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public Long getOrgInfoId() {
		return orgInfoId;
	}

	public String getDetailAddr() {
		return detailAddr;
	}

	public String getProvince() {
		return province;
	}

	public String getContact() {
		return contact;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public String getTel() {
		return tel;
	}

	/**
	 * Returns the same extension instance that was set, or null, so callers must null-check before
	 * using it.
	 */
	public CsAddressDtoExtension getExtensionDto() {
		return extensionDto;
	}

	public String getEmail() {
		return email;
	}

	public String getLocationY() {
		return locationY;
	}

	public String getFreightAreaCode() {
		return freightAreaCode;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public String getAddressType() {
		return addressType;
	}

	public String getStreetCode() {
		return streetCode;
	}

	public String getLocationX() {
		return locationX;
	}

	public String getPostcode() {
		return postcode;
	}

	public Long getUserId() {
		return userId;
	}

	public Long getCompanyId() {
		return companyId;
	}

	/**
	 * Unboxing this result into an int throws NullPointerException when the flag was never set.
	 */
	public Integer getIsDefault() {
		return isDefault;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddressAbbreviation() {
		return addressAbbreviation;
	}

	public String getDistrict() {
		return district;
	}

	public String getFreightAreaName() {
		return freightAreaName;
	}

	public Long getPersonId() {
		return personId;
	}

	public String getRegion() {
		return region;
	}

	public Integer getStatus() {
		return status;
	}
}
