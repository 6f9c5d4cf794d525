/*
 * Carries one address record between layers as a plain JavaBean. It holds the contact details, the
 * province, city, district and street as both names and codes, the coordinates, a type, a default
 * flag, a status and several owner identifiers. Each private field is read and written only
 * through its own getter and setter, with no checks, defaults or derived values. Names and codes
 * for the same region level sit side by side, and nothing here keeps them consistent.
 */
package com.brasanor.yundt.cube.center.price.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 功能描述   CsAddress DTO类
 * </p>
 */
@ApiModel(value = "CsAddressDto", description = "地址信息传输对象")
public class CsAddressDto extends BaseDto {
    /**
     * 区编号
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;

    /**
     * Setting the district code leaves the district name from setDistrict unchanged, so a caller
     * moving an address to another district must set both.
     */
    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    /**
     * Stores the external code exactly as given; no format, length or uniqueness rule is applied
     * in this class.
     */
    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The city code is kept separately from the city name, with the same rule as the district
     * pair: each setter changes only its own field.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * The wrapper Long lets null mean that no organization is linked; unboxing a null from
     * getOrgInfoId into a long throws NullPointerException.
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

    /**
     * contact, tel (landline) and phone are three independent text fields, and setting one never
     * fills or clears the others.
     */
    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * customerId, userId, personId, companyId and orgInfoId can all be set at once; nothing here
     * decides which of them owns the address.
     */
    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Per its property doc this is the latitude, kept as text; no parsing or range check happens
     * here.
     */
    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * The address type is free text; its property doc gives examples such as common address,
     * delivery address and household-registration address.
     */
    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    /**
     * Per its property doc this is the longitude, the X partner of locationY, also held as text.
     */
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
     * The property doc defines 1 as default and 0 as not default, but any Integer, including null,
     * is stored as passed.
     */
    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * The meaning of the status values is not defined in this class; the value is stored
     * unchanged.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }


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

    public String getEmail() {
        return email;
    }

    /**
     * Callers needing a number must parse this text themselves and handle null or blank, for
     * example Double.parseDouble("31.23") gives 31.23.
     */
    public String getLocationY() {
        return locationY;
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
     * A check such as getIsDefault() == 1 unboxes the value and throws NullPointerException when
     * it was never set.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    public String getPhone() {
        return phone;
    }

    public String getDistrict() {
        return district;
    }

    public Long getPersonId() {
        return personId;
    }

    public String getRegion() {
        return region;
    }

    /**
     * The value may be null when never set, so it needs a null check before it is unboxed or
     * compared with an int.
     */
    public Integer getStatus() {
        return status;
    }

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
     * 所在区名称
     */
    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;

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

}
