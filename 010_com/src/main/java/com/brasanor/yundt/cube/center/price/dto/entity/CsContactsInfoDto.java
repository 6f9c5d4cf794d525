/*
 * Holds one contact's data as plain fields with no logic of its own: name, position and login
 * name, three separate phone fields, email, identity document, a postal address split into
 * province, city, district and street names and codes, and ids linking the contact to a customer,
 * an organization record, a user and a person.
 */
package com.brasanor.yundt.cube.center.price.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The ApiModel and ApiModelProperty annotations only feed the Swagger-generated API documentation,
 * where each name/value pair becomes the documented label of that property; they do not validate
 * or convert anything at runtime.
 */
@ApiModel(value = "CsContactsInfoDto", description = "联系人信息传输对象")
public class CsContactsInfoDto extends BaseDto {

	@ApiModelProperty(name = "districtCode", value = "区编号")
	private String districtCode;

	@ApiModelProperty(name = "externalCode", value = "外部编码")
	private String externalCode;

	/**
	 * Region data is stored as separate name and code fields per level (province/provinceCode,
	 * city/cityCode, district/districtCode, plus streetCode with no street name), and nothing in
	 * this class keeps a name consistent with its code, so callers that change one must set the
	 * other themselves.
	 */
	@ApiModelProperty(name = "city", value = "所在市名称")
	private String city;

	@ApiModelProperty(name = "cityCode", value = "市编号")
	private String cityCode;

	/**
	 * phoneNum, reserveMobile and tel are independent fields: per their annotations the contact's
	 * mobile, a reserved mobile and a landline, and no setter copies one into another.
	 */
	@ApiModelProperty(name = "phoneNum", value = "联系人手机号")
	private String phoneNum;

	@ApiModelProperty(name = "linkName", value = "联系人姓名")
	private String linkName;

	/**
	 * Ids here are Long wrappers, so an id that was never set reads back as null rather than 0.
	 */
	@ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
	private Long orgInfoId;

	@ApiModelProperty(name = "reserveMobile", value = "预留手机")
	private String reserveMobile;

	@ApiModelProperty(name = "province", value = "所在省名称")
	private String province;

	/**
	 * identityType is meant to say which kind of document idCardNum holds; the two are set
	 * separately and never checked against each other.
	 */
	@ApiModelProperty(name = "identityType", value = "证件类型")
	private String identityType;

	@ApiModelProperty(name = "customerId", value = "客户id")
	private Long customerId;

	@ApiModelProperty(name = "tel", value = "联系人座机好")
	private String tel;

	@ApiModelProperty(name = "email", value = "邮箱")
	private String email;

	@ApiModelProperty(name = "address", value = "详细地址")
	private String address;

	@ApiModelProperty(name = "provinceCode", value = "省编号")
	private String provinceCode;

	@ApiModelProperty(name = "streetCode", value = "街道编号")
	private String streetCode;

	@ApiModelProperty(name = "postcode", value = "邮编")
	private String postcode;

	@ApiModelProperty(name = "userId", value = "关联用户id")
	private Long userId;

	/**
	 * Boolean rather than boolean gives three states: TRUE, FALSE and null for "not supplied".
	 */
	@ApiModelProperty(name = "defaultContact", value = "是否默认联系人")
	private Boolean defaultContact;

	@ApiModelProperty(name = "district", value = "所在区名称")
	private String district;

	@ApiModelProperty(name = "idCardNum", value = "证件号码")
	private String idCardNum;

	@ApiModelProperty(name = "personId", value = "关联个人id")
	private Long personId;

	@ApiModelProperty(name = "position", value = "职位")
	private String position;

	@ApiModelProperty(name = "status", value = "状态(暂时没有使用)")
	private Integer status;

	@ApiModelProperty(name = "username", value = "用户名")
	private String username;

	/**
	 * Each setter is a bare assignment with no trimming, format check or null check, so empty
	 * strings and null are stored as given.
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

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public void setReserveMobile(String reserveMobile) {
		this.reserveMobile = reserveMobile;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setIdentityType(String identityType) {
		this.identityType = identityType;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setStreetCode(String streetCode) {
		this.streetCode = streetCode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setDefaultContact(Boolean defaultContact) {
		this.defaultContact = defaultContact;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setIdCardNum(String idCardNum) {
		this.idCardNum = idCardNum;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Each getter returns the field exactly as last set, or null if it was never set.
	 */
	public String getDistrictCode() {
		return this.districtCode;
	}

	public String getExternalCode() {
		return this.externalCode;
	}

	public String getCity() {
		return this.city;
	}

	public String getCityCode() {
		return this.cityCode;
	}

	public String getPhoneNum() {
		return this.phoneNum;
	}

	public String getLinkName() {
		return this.linkName;
	}

	public Long getOrgInfoId() {
		return this.orgInfoId;
	}

	public String getReserveMobile() {
		return this.reserveMobile;
	}

	public String getProvince() {
		return this.province;
	}

	public String getIdentityType() {
		return this.identityType;
	}

	public Long getCustomerId() {
		return this.customerId;
	}

	public String getTel() {
		return this.tel;
	}

	public String getEmail() {
		return this.email;
	}

	public String getAddress() {
		return this.address;
	}

	public String getProvinceCode() {
		return this.provinceCode;
	}

	public String getStreetCode() {
		return this.streetCode;
	}

	public String getPostcode() {
		return this.postcode;
	}

	public Long getUserId() {
		return this.userId;
	}

	/**
	 * Returns the wrapper and may be null, so `if (dto.getDefaultContact())` throws
	 * NullPointerException on auto-unboxing when the flag was never set;
	 * Boolean.TRUE.equals(dto.getDefaultContact()) treats null as false instead.
	 */
	public Boolean getDefaultContact() {
		return this.defaultContact;
	}

	public String getDistrict() {
		return this.district;
	}

	public String getIdCardNum() {
		return this.idCardNum;
	}

	public Long getPersonId() {
		return this.personId;
	}

	public String getPosition() {
		return this.position;
	}

	public Integer getStatus() {
		return this.status;
	}

	public String getUsername() {
		return this.username;
	}
}
