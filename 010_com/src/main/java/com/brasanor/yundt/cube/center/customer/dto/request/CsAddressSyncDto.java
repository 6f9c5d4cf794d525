/*
 * Holds one address record for sync. The region is given both as names (province, city, district)
 * and as codes down to street level, with a detail line, coordinates, contact numbers and email.
 * Ids tie the address to a user, organisation, customer or person. Every field is a nullable boxed
 * or String value, set and read through plain accessors with no checks, so a caller can send any
 * subset and leave the rest null.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CsAddressSyncDto", description = "同步地址信息传输对象")
public class CsAddressSyncDto {
    /**
     * Latitude is kept as text, like locationX for longitude, so no numeric range is enforced and
     * any parsing is left to whoever reads the DTO.
     */
    @ApiModelProperty(name = "locationY", value = "纬度")
    private String locationY;
    /**
     * Codes and their matching names (districtCode and district, cityCode and city, provinceCode
     * and province) are set separately, so nothing keeps a code and its name in agreement.
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;
    @ApiModelProperty(name = "city", value = "所在市名称")
    private String city;
    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;
    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;
    /**
     * A free String rather than a fixed set, so values such as a usual, delivery or household
     * address are not checked here.
     */
    @ApiModelProperty(name = "addressType", value = "地址类型，如常用地址, 收货地址, 户籍地址 等")
    private String addressType;
    @ApiModelProperty(name = "streetCode", value = "街道编号")
    private String streetCode;
    @ApiModelProperty(name = "locationX", value = "经度")
    private String locationX;
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;
    /**
     * The owner ids (userId, orgInfoId, customerId, personId) are independent: any number of them
     * may be set, from none to all four, and the class does not decide which one identifies the
     * owner.
     */
    @ApiModelProperty(name = "userId", value = "所属账号")
    private Long userId;
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;
    @ApiModelProperty(name = "detailAddr", value = "详细地址")
    private String detailAddr;
    /**
     * Per the annotation, 1 marks the default address and 0 a non-default one, but the Integer
     * also accepts any other value and null.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认地址 1:默认，0：非默认")
    private Integer isDefault;
    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;
    /**
     * phone, contact and tel are three separate strings for a contact phone, a contact entry and a
     * fixed-line number; none of them has a format check.
     */
    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;
    @ApiModelProperty(name = "contact", value = "联系方式")
    private String contact;
    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    @ApiModelProperty(name = "personId", value = "所属个人")
    private Long personId;
    @ApiModelProperty(name = "tel", value = "固定号码")
    private String tel;
    @ApiModelProperty(name = "region", value = "所在地区")
    private String region;
    @ApiModelProperty(name = "email", value = "邮件")
    private String email;
    /**
     * No status values are documented in this class, so their meaning comes from whoever sets
     * them.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;


    /**
     * Leaves every field null; callers fill the DTO through the setters.
     */
    public CsAddressSyncDto() {
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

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

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    /**
     * There is no range check, so setIsDefault(2) is stored as 2 just as 1 or 0 would be.
     */
    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Getters return the stored value as is, so a field that was never set reads back as null.
     */
    public String getLocationY() {
        return this.locationY;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public String getCity() {
        return this.city;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getAddressType() {
        return this.addressType;
    }

    public String getStreetCode() {
        return this.streetCode;
    }

    public String getLocationX() {
        return this.locationX;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public Long getUserId() {
        return this.userId;
    }

    public Long getOrgInfoId() {
        return this.orgInfoId;
    }

    public String getDetailAddr() {
        return this.detailAddr;
    }

    public Integer getIsDefault() {
        return this.isDefault;
    }

    public String getProvince() {
        return this.province;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getContact() {
        return this.contact;
    }

    public String getDistrict() {
        return this.district;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public Long getPersonId() {
        return this.personId;
    }

    public String getTel() {
        return this.tel;
    }

    public String getRegion() {
        return this.region;
    }

    public String getEmail() {
        return this.email;
    }

    public Integer getStatus() {
        return this.status;
    }
}
