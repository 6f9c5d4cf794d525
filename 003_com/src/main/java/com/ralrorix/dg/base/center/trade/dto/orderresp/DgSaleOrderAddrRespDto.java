/*
 * Response DTO carrying one sales order's shipping address, plus the organization and order it
 * belongs to, with annotations that describe it in Swagger API docs. The receiver name, phone and
 * address, and each province, city and county name and code, are kept as plain-and-encrypted
 * pairs, the encrypted field carrying the encrypt prefix. Each method only reads or writes its own
 * field, with no validation, conversion or cross-field logic, so whoever builds the object decides
 * which side of each pair is filled. It extends BaseRespDto, so it also carries whatever that base
 * type declares.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 销售订单地址Eo对象信息
 *
 */
@ApiModel(value = "SaleOrderAddrRespDto", description = "销售订单地址Eo对象")
public class DgSaleOrderAddrRespDto extends BaseRespDto{

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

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
     * Every accessor in this class is a bare field read or write: no null check, trimming or
     * format check, so null and empty strings pass through unchanged and the last call to a setter
     * wins.
     */
    public void setId(Long id) {
         this.id = id;
     }
     public Long getId() {
         return id;
     }

    public void setOrganizationId(Long organizationId) {
         this.organizationId = organizationId;
     }
     public Long getOrganizationId() {
         return organizationId;
     }

    public void setOrganizationCode(String organizationCode) {
         this.organizationCode = organizationCode;
     }
     public String getOrganizationCode() {
         return organizationCode;
     }

    public void setOrganizationName(String organizationName) {
         this.organizationName = organizationName;
     }
     public String getOrganizationName() {
         return organizationName;
     }

    /**
     * The order is referenced only by its id, never by an object, so reading the order itself
     * needs a separate lookup keyed on this value.
     */
    public void setOrderId(Long orderId) {
         this.orderId = orderId;
     }
     public Long getOrderId() {
         return orderId;
     }

    /**
     * Setting a plain value leaves its encrypted counterpart untouched and the reverse, so nothing
     * here keeps the two in step; a caller that changes one side must set the other itself if both
     * are to match.
     */
    public void setReceiveName(String receiveName) {
         this.receiveName = receiveName;
     }
     public String getReceiveName() {
         return receiveName;
     }

    public void setEncryptReceiveName(String encryptReceiveName) {
         this.encryptReceiveName = encryptReceiveName;
     }
     public String getEncryptReceiveName() {
         return encryptReceiveName;
     }

    /**
     * The phone is held as a String, not a number, so leading zeros and any separators survive
     * exactly as set.
     */
    public void setReceivePhone(String receivePhone) {
         this.receivePhone = receivePhone;
     }
     public String getReceivePhone() {
         return receivePhone;
     }

    public void setEncryptReceivePhone(String encryptReceivePhone) {
         this.encryptReceivePhone = encryptReceivePhone;
     }
     public String getEncryptReceivePhone() {
         return encryptReceivePhone;
     }

    public void setReceiveAddress(String receiveAddress) {
         this.receiveAddress = receiveAddress;
     }
     public String getReceiveAddress() {
         return receiveAddress;
     }

    public void setEncryptReceiveAddress(String encryptReceiveAddress) {
         this.encryptReceiveAddress = encryptReceiveAddress;
     }
     public String getEncryptReceiveAddress() {
         return encryptReceiveAddress;
     }

    /**
     * Province name and province code are independent fields, and nothing checks that a code
     * matches its name; the same holds for the city and county pairs below.
     */
    public void setProvince(String province) {
         this.province = province;
     }
     public String getProvince() {
         return province;
     }

    public void setEncryptProvince(String encryptProvince) {
         this.encryptProvince = encryptProvince;
     }
     public String getEncryptProvince() {
         return encryptProvince;
     }

    public void setProvinceCode(String provinceCode) {
         this.provinceCode = provinceCode;
     }
     public String getProvinceCode() {
         return provinceCode;
     }

    public void setEncryptProvinceCode(String encryptProvinceCode) {
         this.encryptProvinceCode = encryptProvinceCode;
     }
     public String getEncryptProvinceCode() {
         return encryptProvinceCode;
     }

    /**
     * Region fields form a three-level hierarchy (province, city, county), but each level is set
     * on its own, so a county can be set with no city or province present.
     */
    public void setCityCode(String cityCode) {
         this.cityCode = cityCode;
     }
     public String getCityCode() {
         return cityCode;
     }

    public void setEncryptCityCode(String encryptCityCode) {
         this.encryptCityCode = encryptCityCode;
     }
     public String getEncryptCityCode() {
         return encryptCityCode;
     }

    public void setCity(String city) {
         this.city = city;
     }
     public String getCity() {
         return city;
     }

    public void setEncryptCity(String encryptCity) {
         this.encryptCity = encryptCity;
     }
     public String getEncryptCity() {
         return encryptCity;
     }

    public void setCountyCode(String countyCode) {
         this.countyCode = countyCode;
     }
     public String getCountyCode() {
         return countyCode;
     }

    public void setEncryptCountyCode(String encryptCountyCode) {
         this.encryptCountyCode = encryptCountyCode;
     }
     public String getEncryptCountyCode() {
         return encryptCountyCode;
     }

    public void setCounty(String county) {
         this.county = county;
     }
     public String getCounty() {
         return county;
     }

    public void setEncryptCounty(String encryptCounty) {
         this.encryptCounty = encryptCounty;
     }
     public String getEncryptCounty() {
         return encryptCounty;
     }

    /**
     * Postcode and buyer nickname, unlike the address parts above, have no encrypted counterpart
     * in this class.
     */
    public void setPostcode(String postcode) {
         this.postcode = postcode;
     }
     public String getPostcode() {
         return postcode;
     }

    public void setBuyerNickname(String buyerNickname) {
         this.buyerNickname = buyerNickname;
     }
     public String getBuyerNickname() {
         return buyerNickname;
     }

    /**
     * The oaid is stored and returned exactly as given; no method here applies it to the encrypted
     * fields or decrypts anything, that work lies outside this object.
     */
    public void setOaid(String oaid) {
         this.oaid = oaid;
     }
     public String getOaid() {
         return oaid;
     }
}
