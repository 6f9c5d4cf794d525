/*
 * A user's delivery address: region codes and names for province, city and district, coordinates
 * held as strings, contact name and phone, and the ids of the user, org info, tenant and instance
 * it belongs to. Some fields are declared next to their accessors rather than at the top, but all
 * are private with getters and setters. No field is validated or given a default.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import java.io.Serializable;

/**
 * 用户收货地址
 */
public class AddressDto implements Serializable {

    /**
     * 省编码
     */
    private String provinceCode;

    /**
     * 市编码
     */
    private String cityCode;

    /**
     * 区编码
     */
    private String districtCode;

    /**
     * 经度
     */
    private String locationX;

    /**
     * 纬度
     */
    private String locationY;

    /**
     * 主键
     */
    private Long id;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 状态:1默认地址
     */
    private Integer status;

    /**
     * 组织信息ID
     */
    private Long orgInfoId;

    /**
     * 地址类型
     */
    private String addressType;

    /**
     * tenantId and instanceId have no field comment; like the other ids they are stored as given
     * and stay null until set.
     */
    private Long tenantId;

    private Long instanceId;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    /**
     * Per the field comments, locationX is longitude and locationY latitude; both are strings, so
     * callers do any number parsing and format checks.
     */
    public String getLocationX() {
        return locationX;
    }

    public void setLocationX(String locationX) {
        this.locationX = locationX;
    }

    public String getLocationY() {
        return locationY;
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Only 1, default address, is documented; nothing here stops several addresses of one user
     * from all holding 1.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * 省
     */
    private String province;

    /**
     * province, city and district hold display names beside the matching code fields; each is set
     * on its own, so nothing keeps a name in step with its code.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * 市
     */
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 区
     */
    private String district;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * 联系人
     */
    private String contact;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * contact and phone are free strings with no format check.
     */
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
