/*
 * Holds the delivery address of one order as a mutable bean inheriting from BaseDto, with one
 * plain setter and getter per field and no validation. Region names and their codes are separate
 * fields, so a caller filling an address must set both sides of each pair itself.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>寻源单收货地址传输对象</p>
 *
 */
@ApiModel(value = "DgOrderAddrDto", description = "寻源单收货地址传输对象")
public class DgOrderAddrDto extends BaseDto {

    /**
     * Stored exactly as given; no format or length check is made on the phone number.
     */
    @ApiModelProperty(name = "receivePhone", value = "收货人手机号")
    private String receivePhone;

    /**
     * The city name and cityCode are not linked: setting one leaves the other untouched, so they
     * can drift apart if only one is updated.
     */
    @ApiModelProperty(name = "city", value = "地市")
    private String city;

    @ApiModelProperty(name = "receiveAddress", value = "收货详细地址")
    private String receiveAddress;

    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;

    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    /**
     * sgOrderNo and sgOrderId both point at the owning order, one as text and one as a Long id;
     * they are set separately and nothing checks that they refer to the same record.
     */
    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;

    @ApiModelProperty(name = "county", value = "区")
    private String county;

    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    @ApiModelProperty(name = "sgOrderId", value = "寻源单id")
    private Long sgOrderId;

    /**
     * Like cityCode and provinceCode, this code is kept apart from its name field and is never
     * derived from it.
     */
    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    @ApiModelProperty(name = "receiveName", value = "收货人")
    private String receiveName;

    /**
     * Paired with provinceCode in the same unlinked way as the other region fields.
     */
    @ApiModelProperty(name = "province", value = "")
    private String province;

    public void setReceivePhone(final String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setReceiveAddress(final String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSgOrderNo(final String sgOrderNo) {
        this.sgOrderNo = sgOrderNo;
    }

    public void setCounty(final String county) {
        this.county = county;
    }

    public void setPostcode(final String postcode) {
        this.postcode = postcode;
    }

    public void setSgOrderId(final Long sgOrderId) {
        this.sgOrderId = sgOrderId;
    }

    public void setCountyCode(final String countyCode) {
        this.countyCode = countyCode;
    }

    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public String getReceivePhone() {
        return this.receivePhone;
    }

    public String getCity() {
        return this.city;
    }

    public String getReceiveAddress() {
        return this.receiveAddress;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getSgOrderNo() {
        return this.sgOrderNo;
    }

    public String getCounty() {
        return this.county;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public Long getSgOrderId() {
        return this.sgOrderId;
    }

    public String getCountyCode() {
        return this.countyCode;
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    public String getProvince() {
        return this.province;
    }
}
