/*
 * Carries one address record: province, city and district as name plus code, a street code,
 * free-text detail and region, coordinates, freight area, contact data, default flag, status and
 * the ids of whoever owns it. All twenty-five fields are independent and nullable. No setter
 * derives, validates or cross-checks another, so whoever builds the object must fill each name and
 * code pair and the coordinate pair consistently.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DgAddressRespDto", description = "Address响应对象")
public class DgAddressRespDto extends BaseDto {

    /**
     * districtCode pairs with district further down; the two are set separately, so a code can
     * disagree with its name.
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;
    /**
     * externalCode is kept as given and is not related to any of the administrative codes.
     */
    @ApiModelProperty(name = "externalCode", value = "外部编码")
    private String externalCode;
    @ApiModelProperty(name = "city", value = "所在市名称")
    private String city;
    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;
    /**
     * orgInfoId is one of four owner ids, with userId, companyId and personId; nothing here
     * requires any of them or stops several being set at once.
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;
    @ApiModelProperty(name = "detailAddr", value = "详细地址")
    private String detailAddr;
    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;
    /**
     * contact is documented as a contact method and phone as a contact phone number; both are
     * plain strings with no format check.
     */
    @ApiModelProperty(name = "contact", value = "联系方式")
    private String contact;
    /**
     * locationY is documented as latitude and locationX as longitude; both are Strings, so no
     * numeric range applies and a reader must parse a value such as "31.23" itself.
     */
    @ApiModelProperty(name = "locationY", value = "纬度")
    private String locationY;
    /**
     * freightAreaCode pairs with freightAreaName; both are stored independently of the address
     * codes.
     */
    @ApiModelProperty(name = "freightAreaCode", value = "运费区域编码")
    private String freightAreaCode;
    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;
    /**
     * addressType is free text; its documentation gives examples such as common, shipping and
     * household-registration addresses, but no fixed set is enforced.
     */
    @ApiModelProperty(name = "addressType", value = "地址类型，如常用地址, 收货地址, 户籍地址 等")
    private String addressType;
    /**
     * Only a code exists for the street level; there is no street name field to match it.
     */
    @ApiModelProperty(name = "streetCode", value = "街道编号")
    private String streetCode;
    @ApiModelProperty(name = "locationX", value = "经度")
    private String locationX;
    /**
     * postcode is a String, so leading zeros are preserved exactly as set.
     */
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;
    @ApiModelProperty(name = "userId", value = "所属账号")
    private Long userId;
    /**
     * isDefault is an Integer whose documentation gives no value coding, and it reads null until
     * set.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认地址")
    private Integer isDefault;
    @ApiModelProperty(name = "companyId", value = "公司id")
    private Long companyId;
    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;
    /**
     * addressAbbreviation is a short label stored alongside the full detail address, with no link
     * between the two.
     */
    @ApiModelProperty(name = "addressAbbreviation", value = "地址简称")
    private String addressAbbreviation;
    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;
    @ApiModelProperty(name = "freightAreaName", value = "运费区域名称")
    private String freightAreaName;
    @ApiModelProperty(name = "personId", value = "所属个人")
    private Long personId;
    /**
     * region is a separate free-text area, not derived from province, city or district.
     */
    @ApiModelProperty(name = "region", value = "所在地区")
    private String region;
    /**
     * status is an Integer with no values documented here; unset it reads null.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    public void setDistrictCode(final String districtCode) {
        this.districtCode = districtCode;
    }

    public void setExternalCode(final String externalCode) {
        this.externalCode = externalCode;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setOrgInfoId(final Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setDetailAddr(final String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setContact(final String contact) {
        this.contact = contact;
    }

    public void setLocationY(final String locationY) {
        this.locationY = locationY;
    }

    public void setFreightAreaCode(final String freightAreaCode) {
        this.freightAreaCode = freightAreaCode;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setAddressType(final String addressType) {
        this.addressType = addressType;
    }

    public void setStreetCode(final String streetCode) {
        this.streetCode = streetCode;
    }

    public void setLocationX(final String locationX) {
        this.locationX = locationX;
    }

    public void setPostcode(final String postcode) {
        this.postcode = postcode;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setIsDefault(final Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setAddressAbbreviation(final String addressAbbreviation) {
        this.addressAbbreviation = addressAbbreviation;
    }

    public void setDistrict(final String district) {
        this.district = district;
    }

    public void setFreightAreaName(final String freightAreaName) {
        this.freightAreaName = freightAreaName;
    }

    public void setPersonId(final Long personId) {
        this.personId = personId;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public void setStatus(final Integer status) {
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

    public Integer getIsDefault() {
        return isDefault;
    }

    public Long getCompanyId() {
        return companyId;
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
