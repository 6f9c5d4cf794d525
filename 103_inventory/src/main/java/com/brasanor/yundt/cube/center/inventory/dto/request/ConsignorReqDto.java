/*
 * Groups the sender's name, contact details and address into a request sub-object, with the
 * address held both as one text field and as separate country, province, city, district and street
 * parts. No field has a validation constraint, so any of them may be null, and each accessor only
 * reads or writes its own field.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The class declares no constructor, so a new instance starts with every field null until its
 * setters are called.
 */
@ApiModel(value = "ConsignorReqDto", description = "发货人")
public class ConsignorReqDto {

    /**
     * 发货人名称
     */
    @ApiModelProperty(name = "consignorName", value = "发货人名称")
    private String consignorName;

    /**
     * 发货人地址
     */
    @ApiModelProperty(name = "consignorAddress", value = "发货人地址")
    private String consignorAddress;

    /**
     * 发货人邮箱
     */
    @ApiModelProperty(name = "email", value = "发货人邮箱")
    private String email;

    /**
     * 发货人国家
     */
    @ApiModelProperty(name = "consignorCountry", value = "发货人国家")
    private String consignorCountry;

    /**
     * 发货人国家编码
     */
    @ApiModelProperty(name = "consignorCountryCode", value = "发货人国家编码")
    private String consignorCountryCode;

    /**
     * 发货人省份
     */
    @ApiModelProperty(name = "consignorProvince", value = "发货人省份")
    private String consignorProvince;

    /**
     * 发货人城市
     */
    @ApiModelProperty(name = "consignorCity", value = "发货人城市")
    private String consignorCity;

    /**
     * 发货人区
     */
    @ApiModelProperty(name = "consignorDistrict", value = "发货人区")
    private String consignorDistrict;

    /**
     * 发货人街道
     */
    @ApiModelProperty(name = "consignorStreet", value = "发货人街道")
    private String consignorStreet;

    /**
     * 发货人手机号
     */
    @ApiModelProperty(name = "consignorPhone", value = "发货人手机号")
    private String consignorPhone;

    /**
     * 发货人邮政编码
     */
    @ApiModelProperty(name = "consignorZipCode", value = "发货人邮政编码")
    private String consignorZipCode;

    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    /**
     * This whole-address string is independent of the split fields below: setting consignorCity
     * does not change it, and setting it does not fill the parts.
     */
    public String getConsignorAddress() {
        return consignorAddress;
    }

    public void setConsignorAddress(String consignorAddress) {
        this.consignorAddress = consignorAddress;
    }

    /**
     * This is the only field without the consignor prefix; its property and API model name is
     * email.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getConsignorCountry() {
        return consignorCountry;
    }

    public void setConsignorCountry(String consignorCountry) {
        this.consignorCountry = consignorCountry;
    }

    /**
     * No format check is made, so the country code is stored exactly as given, whatever its length
     * or case, and nothing here checks that it matches consignorCountry.
     */
    public String getConsignorCountryCode() {
        return consignorCountryCode;
    }

    public void setConsignorCountryCode(String consignorCountryCode) {
        this.consignorCountryCode = consignorCountryCode;
    }

    public String getConsignorProvince() {
        return consignorProvince;
    }

    public void setConsignorProvince(String consignorProvince) {
        this.consignorProvince = consignorProvince;
    }

    public String getConsignorCity() {
        return consignorCity;
    }

    public void setConsignorCity(String consignorCity) {
        this.consignorCity = consignorCity;
    }

    public String getConsignorDistrict() {
        return consignorDistrict;
    }

    public void setConsignorDistrict(String consignorDistrict) {
        this.consignorDistrict = consignorDistrict;
    }

    public String getConsignorStreet() {
        return consignorStreet;
    }

    public void setConsignorStreet(String consignorStreet) {
        this.consignorStreet = consignorStreet;
    }

    /**
     * Stored as a String with no pattern check, so any characters, spaces or a leading plus sign
     * are kept as sent.
     */
    public String getConsignorPhone() {
        return consignorPhone;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    /**
     * Because it is a String, a postal code keeps its leading zeros: 01234 stays 01234, where an
     * Integer would hold 1234.
     */
    public String getConsignorZipCode() {
        return consignorZipCode;
    }

    public void setConsignorZipCode(String consignorZipCode) {
        this.consignorZipCode = consignorZipCode;
    }
}
