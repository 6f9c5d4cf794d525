/*
 * Persistence entity for table us_address: one address record linked to a user id and an org info
 * id, with a type, a status, region codes and coordinates, plus the common columns from
 * CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 地址Eo
 */
@Table(name = "us_address")
public class AddressEo extends CubeBaseEo {

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * addressType is free text here; any string is accepted and stored.
     */
    @Column(name = "address_type")
    private String addressType;

    /**
     * status is a raw Integer, and this class does not restrict its values.
     */
    @Column(name = "status")
    private Integer status;

    /**
     * Province, city and district are stored as code strings, not names; nothing here checks that
     * a city code belongs to its province.
     */
    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "district_code")
    private String districtCode;

    /**
     * Coordinates are strings, so they are stored and returned as text and are not checked as
     * numbers.
     */
    @Column(name = "location_x")
    private String locationX;

    @Column(name = "location_y")
    private String locationY;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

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
}
