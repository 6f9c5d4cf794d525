/*
 * Holds the receiving address of one order, together with the organization and order it belongs
 * to. Ten address items (receiver name, phone, detailed address, province, province code, city
 * code, city, county code, county and street) each come as a plain field and an encrypt-prefixed
 * ciphertext field. The two halves of a pair are stored independently: setting one never updates
 * or clears the other. Postcode, buyer nickname, oaid and order number have no ciphertext twin.
 * Data goes in through the 28-argument constructor or the setters and comes out through the
 * getters exactly as stored.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The type argument DgPerformOrderAddrDtoExtension is the extension class this DTO is bound to
 * through CanExtensionDto; the Swagger annotations only feed the generated API docs.
 */
@ApiModel(value = "DgPerformOrderAddrDto", description = "发货订单地址传输对象")
public class DgPerformOrderAddrDto extends CanExtensionDto<DgPerformOrderAddrDtoExtension> {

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
     * 订单流水号
     */
    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;


    /**
     * organizationId, organizationCode and organizationName have three independent setters, so
     * nothing keeps the id, code and name describing the same organization.
     */
    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * orderId is the Long key and orderNo the String number of the order, going by their docs;
     * they are stored separately and never cross-checked, so changing one leaves the other as it
     * was.
     */
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Writes only the plaintext half; encryptReceiveName keeps its previous value, so after a
     * change the two halves can describe different receivers.
     */
    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    /**
     * Stores the ciphertext as an opaque String; nothing in this class encrypts or decrypts, so
     * the caller supplies both halves itself.
     */
    public void setEncryptReceiveName(final String encryptReceiveName) {
        this.encryptReceiveName = encryptReceiveName;
    }

    public void setReceivePhone(final String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setEncryptReceivePhone(final String encryptReceivePhone) {
        this.encryptReceivePhone = encryptReceivePhone;
    }

    public void setReceiveAddress(final String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setEncryptReceiveAddress(final String encryptReceiveAddress) {
        this.encryptReceiveAddress = encryptReceiveAddress;
    }

    /**
     * The province name and provinceCode are set independently, so a new name paired with a stale
     * code is accepted.
     */
    public void setProvince(final String province) {
        this.province = province;
    }

    public void setEncryptProvince(final String encryptProvince) {
        this.encryptProvince = encryptProvince;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setEncryptProvinceCode(final String encryptProvinceCode) {
        this.encryptProvinceCode = encryptProvinceCode;
    }

    /**
     * For city and county the fields run code first, then name, the reverse of province, which
     * puts the name before the code; the constructor keeps the same order.
     */
    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEncryptCityCode(final String encryptCityCode) {
        this.encryptCityCode = encryptCityCode;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setEncryptCity(final String encryptCity) {
        this.encryptCity = encryptCity;
    }

    public void setCountyCode(final String countyCode) {
        this.countyCode = countyCode;
    }

    public void setEncryptCountyCode(final String encryptCountyCode) {
        this.encryptCountyCode = encryptCountyCode;
    }

    public void setCounty(final String county) {
        this.county = county;
    }

    public void setEncryptCounty(final String encryptCounty) {
        this.encryptCounty = encryptCounty;
    }

    /**
     * street has its own encrypted twin but, unlike province, city and county, no code field.
     */
    public void setStreet(final String street) {
        this.street = street;
    }

    public void setEncryptStreet(final String encryptStreet) {
        this.encryptStreet = encryptStreet;
    }

    /**
     * Kept as a String, so leading zeros survive.
     */
    public void setPostcode(final String postcode) {
        this.postcode = postcode;
    }

    public void setBuyerNickname(final String buyerNickname) {
        this.buyerNickname = buyerNickname;
    }

    /**
     * oaid is stored and returned as an opaque String; no method in this class uses it on any
     * encrypt field.
     */
    public void setOaid(final String oaid) {
        this.oaid = oaid;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the wrapper Long as stored, so it is null until set; unboxing it into a long on a
     * fresh instance throws NullPointerException.
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Same null rule as getOrganizationId: a Long that is null until set, so guard before
     * unboxing.
     */
    public Long getOrderId() {
        return orderId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    /**
     * Returns the ciphertext as stored; the plaintext comes only from getReceiveName, since
     * neither getter derives its value from the other.
     */
    public String getEncryptReceiveName() {
        return encryptReceiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getEncryptReceivePhone() {
        return encryptReceivePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getEncryptReceiveAddress() {
        return encryptReceiveAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getEncryptProvince() {
        return encryptProvince;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getEncryptProvinceCode() {
        return encryptProvinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getEncryptCityCode() {
        return encryptCityCode;
    }

    public String getCity() {
        return city;
    }

    public String getEncryptCity() {
        return encryptCity;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getEncryptCountyCode() {
        return encryptCountyCode;
    }

    public String getCounty() {
        return county;
    }

    public String getEncryptCounty() {
        return encryptCounty;
    }

    public String getStreet() {
        return street;
    }

    public String getEncryptStreet() {
        return encryptStreet;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getBuyerNickname() {
        return buyerNickname;
    }

    public String getOaid() {
        return oaid;
    }

    /**
     * Returns the String order number, which is independent of the Long that getOrderId returns.
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Kept because the 28-argument constructor removes Java's implicit default; every field, the
     * two Longs included, starts as null.
     */
    public DgPerformOrderAddrDto() {

    }

    /**
     * Only the first and fourth parameters are Long; the other 26 are Strings, so swapping any two
     * of them compiles and silently stores values in the wrong fields. The order is organization
     * id, code and name, then orderId, then each plaintext followed by its ciphertext for
     * receiveName, receivePhone, receiveAddress, province, provinceCode, cityCode, city,
     * countyCode, county and street, then postcode, buyerNickname, oaid and orderNo.
     */
    public DgPerformOrderAddrDto(final Long organizationId, final String organizationCode, final String organizationName,
                                 final Long orderId, final String receiveName, final String encryptReceiveName, final String receivePhone, final String encryptReceivePhone, final String receiveAddress, final String encryptReceiveAddress, final String province, final String encryptProvince, final String provinceCode, final String encryptProvinceCode, final String cityCode, final String encryptCityCode, final String city, final String encryptCity, final String countyCode, final String encryptCountyCode, final String county, final String encryptCounty, final String street, final String encryptStreet, final String postcode, final String buyerNickname, final String oaid, final String orderNo) {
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
        this.orderNo = orderNo;
    }
}
