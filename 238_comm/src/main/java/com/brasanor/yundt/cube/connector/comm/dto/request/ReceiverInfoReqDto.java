/*
 * Carries a consignee's contact details, address, company, ID document and email for an order
 * request. Each field is a separate value with a plain getter and setter and no validation, so
 * every field can be null or empty and no field depends on another. The address is split from
 * coarse to fine: country code, province, city, area, town, and then a free-text detail line. The
 * ID document is split into a numeric type and a string number.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ReceiverInfoReqDto", description = "收货人信息")
public class ReceiverInfoReqDto {

    @ApiModelProperty(name = "name", value = "收货人")
    private String name;

    @ApiModelProperty(name = "mobile", value = "手机")
    private String mobile;

    @ApiModelProperty(name = "tel", value = "电话")
    private String tel;

    /**
     * The country is held as a code string rather than a name, so callers must agree on the coding
     * scheme.
     */
    @ApiModelProperty(name = "countryCode", value = "国家编码")
    private String countryCode;

    /**
     * Province, city, area and town are independent strings. Nothing keeps them consistent with
     * each other or with the country code.
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "area", value = "区")
    private String area;

    @ApiModelProperty(name = "town", value = "镇/街道")
    private String town;

    @ApiModelProperty(name = "detailAddress", value = "详细地址")
    private String detailAddress;

    @ApiModelProperty(name = "zipCode", value = "邮编")
    private String zipCode;

    @ApiModelProperty(name = "company", value = "公司")
    private String company;

    @ApiModelProperty(name = "idType", value = "证件类型")
    private Integer idType;

    @ApiModelProperty(name = "idNumber", value = "证件号码")
    private String idNumber;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Integer getIdType() {
        return idType;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
