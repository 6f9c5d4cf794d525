/*
 * Holds a shipper's contact and address details: name, a full address line, email, phone and zip
 * code, plus the address split into country, country code, province, city, district and street.
 * Unlike the other request objects here, it extends nothing and carries no validation annotations.
 * Every field is therefore optional and null until set. The accessors are declared before the
 * fields, which Java allows, and each one just reads or writes its own field.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="ConsignorReqDto", description="发货人")
public class ConsignorReqDto {


    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    /**
     * consignorAddress is a single free-text address held alongside the split-out parts below. The
     * class does not build one from the other, so a caller that fills only the parts leaves this
     * null.
     */
    public String getConsignorAddress() {
        return consignorAddress;
    }

    public void setConsignorAddress(String consignorAddress) {
        this.consignorAddress = consignorAddress;
    }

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
     * Country name and country code are separate fields and are not kept in step. Setting one
     * leaves the other unchanged.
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
     * Phone and zip code are Strings, so leading zeros and symbols such as a plus sign are kept
     * exactly as given.
     */
    public String getConsignorPhone() {
        return consignorPhone;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public String getConsignorZipCode() {
        return consignorZipCode;
    }

    public void setConsignorZipCode(String consignorZipCode) {
        this.consignorZipCode = consignorZipCode;
    }

    /**
     * The Swagger annotations only describe each field in the generated API documentation and add
     * no rules.
     */
    @ApiModelProperty(name = "consignorName", value="发货人名称")
    private String consignorName;
    @ApiModelProperty(name = "consignorAddress", value="发货人地址")
    private String consignorAddress;
    @ApiModelProperty(name = "email", value="发货人邮箱")
    private String email;
    @ApiModelProperty(name = "consignorCountry", value="发货人国家")
    private String consignorCountry;
    @ApiModelProperty(name = "consignorCountryCode", value="发货人国家编码")
    private String consignorCountryCode;
    @ApiModelProperty(name = "consignorProvince", value="发货人省份")
    private String consignorProvince;
    @ApiModelProperty(name = "consignorCity", value="发货人城市")
    private String consignorCity;
    @ApiModelProperty(name = "consignorDistrict", value="发货人区")
    private String consignorDistrict;
    @ApiModelProperty(name = "consignorStreet", value="发货人街道")
    private String consignorStreet;
    @ApiModelProperty(name = "consignorPhone", value="发货人手机号")
    private String consignorPhone;
    @ApiModelProperty(name = "consignorZipCode", value="发货人邮政编码")
    private String consignorZipCode;
}
