/*
 * Holds the filter values for a paged search over sales-order shipping addresses: the owning
 * organization and order, the recipient's name, phone and street address, the region from province
 * down to street, the postcode, the buyer nickname and oaid. Ten of the values come in pairs, a
 * plain field and an encrypt-prefixed ciphertext field, and the class keeps the two apart without
 * converting one into the other. Values enter through the setters or the 27-argument constructor
 * and leave unchanged through the matching getters. No method reads any field other than its own,
 * so the order of calls does not matter.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 销售订单地址分页查询对象
 * </p>
 */
@ApiModel(value = "SaleOrderAddrPageReqDto", description = "销售订单地址分页查询对象")
public class SaleOrderAddrPageReqDto extends BasePageDto {        

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    
    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    
    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    
    /**
     * 订单主键id
     */
    @ApiModelProperty(name = "orderId", value = "订单主键id")
    private Long orderId;
    
    /**
     * 收货人
     */
    @ApiModelProperty(name = "receiveName", value = "收货人")
    private String receiveName;
    
    /**
     * 收货人-密文
     */
    @ApiModelProperty(name = "encryptReceiveName", value = "收货人-密文")
    private String encryptReceiveName;
    
    /**
     * 收货人手机号
     */
    @ApiModelProperty(name = "receivePhone", value = "收货人手机号")
    private String receivePhone;
    
    /**
     * 收货人手机号-密文
     */
    @ApiModelProperty(name = "encryptReceivePhone", value = "收货人手机号-密文")
    private String encryptReceivePhone;
    
    /**
     * 收货详细地址
     */
    @ApiModelProperty(name = "receiveAddress", value = "收货详细地址")
    private String receiveAddress;
    
    /**
     * 收货详细地址-密文
     */
    @ApiModelProperty(name = "encryptReceiveAddress", value = "收货详细地址-密文")
    private String encryptReceiveAddress;
    
    /**
     * 省名称
     */
    @ApiModelProperty(name = "province", value = "省名称")
    private String province;
    
    /**
     * 省名称-密文
     */
    @ApiModelProperty(name = "encryptProvince", value = "省名称-密文")
    private String encryptProvince;
    
    /**
     * 省份编码
     */
    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;
    
    /**
     * 省份编码-密文
     */
    @ApiModelProperty(name = "encryptProvinceCode", value = "省份编码-密文")
    private String encryptProvinceCode;
    
    /**
     * 地市编码
     */
    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;
    
    /**
     * 地市编码-密文
     */
    @ApiModelProperty(name = "encryptCityCode", value = "地市编码-密文")
    private String encryptCityCode;
    
    /**
     * 地市
     */
    @ApiModelProperty(name = "city", value = "地市")
    private String city;
    
    /**
     * 地市-密文
     */
    @ApiModelProperty(name = "encryptCity", value = "地市-密文")
    private String encryptCity;
    
    /**
     * 区编码
     */
    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;
    
    /**
     * 区编码-密文
     */
    @ApiModelProperty(name = "encryptCountyCode", value = "区编码-密文")
    private String encryptCountyCode;
    
    /**
     * 区
     */
    @ApiModelProperty(name = "county", value = "区")
    private String county;
    
    /**
     * 区-密文
     */
    @ApiModelProperty(name = "encryptCounty", value = "区-密文")
    private String encryptCounty;
    
    /**
     * 街道
     */
    @ApiModelProperty(name = "street", value = "街道")
    private String street;
    
    /**
     * 街道-密文
     */
    @ApiModelProperty(name = "encryptStreet", value = "街道-密文")
    private String encryptStreet;
    
    /**
     * 邮编
     */
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;
    
    /**
     * 买家昵称
     */
    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;
    
    /**
     * 地址解密钥
     */
    @ApiModelProperty(name = "oaid", value = "地址解密钥")
    private String oaid;
    
    /**
     * Each setter stores its argument as given, with no null check, trimming or format check.
     * Passing null simply leaves the field null, and setting a plain field such as receiveName
     * leaves its ciphertext twin encryptReceiveName untouched, so the two can hold values that do
     * not match.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setEncryptReceiveName(String encryptReceiveName) {
        this.encryptReceiveName = encryptReceiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setEncryptReceivePhone(String encryptReceivePhone) {
        this.encryptReceivePhone = encryptReceivePhone;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setEncryptReceiveAddress(String encryptReceiveAddress) {
        this.encryptReceiveAddress = encryptReceiveAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setEncryptProvince(String encryptProvince) {
        this.encryptProvince = encryptProvince;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setEncryptProvinceCode(String encryptProvinceCode) {
        this.encryptProvinceCode = encryptProvinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEncryptCityCode(String encryptCityCode) {
        this.encryptCityCode = encryptCityCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEncryptCity(String encryptCity) {
        this.encryptCity = encryptCity;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setEncryptCountyCode(String encryptCountyCode) {
        this.encryptCountyCode = encryptCountyCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setEncryptCounty(String encryptCounty) {
        this.encryptCounty = encryptCounty;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setEncryptStreet(String encryptStreet) {
        this.encryptStreet = encryptStreet;
    }

    /**
     * Postcode, buyer nickname and oaid, set here and in the next two setters, have no ciphertext
     * twin, unlike the ten plain/encrypt pairs above.
     */
    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setBuyerNickname(String buyerNickname) {
        this.buyerNickname = buyerNickname;
    }

    /**
     * oaid is kept as an opaque string; no method in this class uses it to read or decrypt the
     * encrypt-prefixed fields.
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * Getters return the stored values directly, so a field that was never set reads back as null
     * rather than as an empty string.
     */
    public Long getOrganizationId() {
        return this.organizationId;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    /**
     * Plain and ciphertext getters are independent: getReceiveName does not fall back to
     * encryptReceiveName when the plain value is null, and the reverse holds too.
     */
    public String getEncryptReceiveName() {
        return this.encryptReceiveName;
    }

    public String getReceivePhone() {
        return this.receivePhone;
    }

    public String getEncryptReceivePhone() {
        return this.encryptReceivePhone;
    }

    public String getReceiveAddress() {
        return this.receiveAddress;
    }

    public String getEncryptReceiveAddress() {
        return this.encryptReceiveAddress;
    }

    public String getProvince() {
        return this.province;
    }

    public String getEncryptProvince() {
        return this.encryptProvince;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getEncryptProvinceCode() {
        return this.encryptProvinceCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getEncryptCityCode() {
        return this.encryptCityCode;
    }

    public String getCity() {
        return this.city;
    }

    public String getEncryptCity() {
        return this.encryptCity;
    }

    public String getCountyCode() {
        return this.countyCode;
    }

    public String getEncryptCountyCode() {
        return this.encryptCountyCode;
    }

    public String getCounty() {
        return this.county;
    }

    public String getEncryptCounty() {
        return this.encryptCounty;
    }

    public String getStreet() {
        return this.street;
    }

    public String getEncryptStreet() {
        return this.encryptStreet;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public String getBuyerNickname() {
        return this.buyerNickname;
    }

    public String getOaid() {
        return this.oaid;
    }


    /**
     * Assigns all 27 fields by position. Because 25 of the parameters are Strings, the compiler
     * cannot catch two swapped arguments. The order is not uniform: for the province the name
     * comes before its code (province, encryptProvince, provinceCode, encryptProvinceCode), but
     * for the city and the county the code comes first (cityCode, encryptCityCode, city,
     * encryptCity). A caller who passes name-then-code throughout would therefore store a city
     * name in cityCode with no error. Each plain value is followed directly by its ciphertext
     * twin, and Java inserts the implicit super() call before these assignments.
     */
    public SaleOrderAddrPageReqDto(Long organizationId, String organizationCode, String organizationName, Long orderId, String receiveName, String encryptReceiveName, String receivePhone, String encryptReceivePhone, String receiveAddress, String encryptReceiveAddress, String province, String encryptProvince, String provinceCode, String encryptProvinceCode, String cityCode, String encryptCityCode, String city, String encryptCity, String countyCode, String encryptCountyCode, String county, String encryptCounty, String street, String encryptStreet, String postcode, String buyerNickname, String oaid) {
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.orderId = orderId;
        this.receiveName = receiveName;
        this.encryptReceiveName = encryptReceiveName;
        this.receivePhone = receivePhone;
        this.encryptReceivePhone = encryptReceivePhone;
        this.receiveAddress = receiveAddress;
        this.encryptReceiveAddress = encryptReceiveAddress;
        this.province = province;
        this.encryptProvince = encryptProvince;
        this.provinceCode = provinceCode;
        this.encryptProvinceCode = encryptProvinceCode;
        this.cityCode = cityCode;
        this.encryptCityCode = encryptCityCode;
        this.city = city;
        this.encryptCity = encryptCity;
        this.countyCode = countyCode;
        this.encryptCountyCode = encryptCountyCode;
        this.county = county;
        this.encryptCounty = encryptCounty;
        this.street = street;
        this.encryptStreet = encryptStreet;
        this.postcode = postcode;
        this.buyerNickname = buyerNickname;
        this.oaid = oaid;
    }

    /**
     * Needed because declaring the all-args constructor removes Java's implicit default one. This
     * constructor leaves every field null, so an instance can be created empty and then filled
     * through the setters.
     */
    public SaleOrderAddrPageReqDto() {
        super();
    }

}
