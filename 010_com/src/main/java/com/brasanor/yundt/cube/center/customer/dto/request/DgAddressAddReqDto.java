/*
 * Holds the data for adding an address. It names the owner (customer id and code, org info, user
 * and person id), the recipient and phone, the province, city and district by both code and name,
 * the street code, coordinates, freight area, address type and two default flags. Every field has
 * a hand-written setter and getter that store and return the value as given, with no validation or
 * derived values, so keeping the data consistent is up to the caller. The class extends BaseVo,
 * whose fields are not declared here.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Address添加请求对象
 */
@ApiModel(value = "DgAddressAddReqDto", description = "Address添加请求对象")
public class DgAddressAddReqDto extends BaseVo {

    /**
     * 区编号
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;
    /**
     * The external code is a separate identifier from customerCode; nothing here links the two.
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
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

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
     * 收件人姓名
     */
    @ApiModelProperty(name = "contact", value = "收件人姓名")
    private String contact;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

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
     * 地址类型，如收货地址, 收票地址, 户籍地址, 收票地址 等
     */
    @ApiModelProperty(name = "addressType", value = "地址类型，如收货地址, 收票地址, 户籍地址, 收票地址 等")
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
     * 是否默认地址 1:默认，0：非默认
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认地址 1:默认，0：非默认")
    private Integer isDefault;
    /**
     * 手机号码
     */
    @ApiModelProperty(name = "phone", value = "手机号码")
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
     * The freight area name sits beside freightAreaCode; the two are set independently and are not
     * checked against each other.
     */
    @ApiModelProperty(name = "freightAreaName", value = "运费区域名称")
    private String freightAreaName;
    /**
     * 所属个人id
     */
    @ApiModelProperty(name = "personId", value = "所属个人")
    private Long personId;

    /**
     * 所在地区
     */
    @ApiModelProperty(name = "region", value = "所在地区")
    private String region;

    /**
     * 0-非默认
     * 1-默认
     */
    @ApiModelProperty(name = "status", value = "状态，0-非默认，1-默认")
    private Integer status;

    /**
     * Setters assign the argument directly: null clears a field, and strings are not trimmed or
     * checked for length or format.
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

    /**
     * Setting a code does not fill the matching name, so cityCode and city, like the province and
     * district pairs, must be set separately.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    /**
     * orgInfoId, customerId, userId and personId are boxed Long values, so an unset owner reads
     * back as null rather than zero.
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

    /**
     * Latitude and longitude are kept as strings, so no numeric range is enforced; a latitude of
     * 200, for example, would be stored as is.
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
     * The address type is free text; no list of allowed values is checked here.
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

    /**
     * isDefault takes any Integer, including null or values other than 0 and 1, and stores it
     * unchanged.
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

    /**
     * region is a free-form area string kept apart from the province, city and district fields.
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * status is documented with the same 0 and 1 default meaning as isDefault, but the two setters
     * are independent, so setting one leaves the other unchanged.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Getters return the stored value or reference directly, with no defaults, so an unset field
     * reads as null.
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

    public String getCustomerCode() {
        return customerCode;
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

    public String getLocationY() {
        return locationY;
    }

    /**
     * Returns only the stored code; it does not look up or derive the area name.
     */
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

    /**
     * Coordinates come back as the same strings that were set, so callers must parse them if they
     * need numbers.
     */
    public String getLocationX() {
        return locationX;
    }

    public String getPostcode() {
        return postcode;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * May return null when no value was set; unboxing that null to compare with 1 would throw a
     * NullPointerException.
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

    /**
     * Reads only the status field; its value is not derived from isDefault.
     */
    public Integer getStatus() {
        return status;
    }
}
